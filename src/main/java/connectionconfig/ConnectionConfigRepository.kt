package connectionconfig

import vpn.connection.AppPreset
import vpn.connection.ConnectionConfigState
import connection.ConnectionType
import vpn.connection.Protocol
import app.connection.db.ConnectionConfigDao
import entity.ConnectionConfigEntity
import exceptions.ConfigFetchException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import logging.Logger
import app.network.HttpStatusRanges
import network.NetworkException
import vpn.config.ServerConfigRepository

class ConnectionConfigRepository(
    private val api: ServerConfigRepository,
    private val dao: ConnectionConfigDao,
    private val logger: Logger,
) {
    /**
     * Tries the server config at most twice and saves the result before returning it. Throws
     * ConfigFetchException when the first attempt fails on an unknown host or an HTTP client or
     * server error code. Throws NoSuchElementException when the retry fails or returns null, or when the response has
     * no id.
     */
    suspend fun fetchConnectionConfig(
        connectionType: ConnectionType,
        protocol: Protocol,
        cdn: String,
        deviceId: Long?,
        time: Long?,
    ): ConnectionConfigState {
        val firstTryingEntityOrNull = runCatching {
            logger.d(message = "ConnectionConfigRepositoryImpl: getConnectionConfig start [first trying]")
            api.fetchServerConfig(
                type = connectionType,
                protocol = protocol,
                inHostIP = cdn,
                lastNodeId = deviceId,
                id = time,
            )
        }.getOrElse { exception ->
            logger.log(message = "ConnectionConfigRepositoryImpl: fetch-> getConnectionConfig failure [first trying]: $exception")
            // An unknown host or an HTTP client or server error code ends here; any other failure
            // falls through to the retry.
            if (exception is UnknownHostException
                || exception is NetworkException && (exception.code in HttpStatusRanges.clientErrorRange
                || exception.code in HttpStatusRanges.serverErrorRange)
            ) {
                logger.log(message = "ConnectionConfigRepositoryImpl: error from server [first trying]: $exception")
                throw ConfigFetchException()
            }
            // A null result from a successful first call also leads to the retry.
            null
        }

        // The second request is only made after a short pause when the first one gave nothing.
        val entityThen = if (firstTryingEntityOrNull != null) {
            // Null here only means no retry was made, as the log below shows.
            null
        } else {
            delay(200)
            runCatching {
                logger.d(message = "ConnectionConfigRepositoryImpl: getConnectionConfig start [second trying]")
                api.fetchServerConfig(
                    type = connectionType,
                    protocol = protocol,
                    inHostIP = cdn,
                    lastNodeId = deviceId,
                    id = time,
                )
            }.getOrElse { exception ->
                logger.log(message = "ConnectionConfigRepositoryImpl: fetch-> getConnectionConfig failure [second trying]: ${exception}")
                // Any failure of the retry ends in NoSuchElementException. No error code is checked.
                null
            } ?: throw NoSuchElementException("No connection config")
        }
        logger.log("ConnectionConfigRepositoryImpl: fetch-> getConnectionConfig end request with \n[first trying] [$firstTryingEntityOrNull]\n[second trying] [$entityThen]")
        // At least one attempt is non-null here, because an empty retry has already thrown.
        val currentEntity = firstTryingEntityOrNull ?: entityThen

        // A response without an id is rejected and nothing is saved.
        val entity = currentEntity?.run {
            id?.let {
                ConnectionConfigEntity(
                    id = 1,
                    nodeId = it,
                    ipAddress = ipAddress.orEmpty(),
                    host = host.orEmpty(),
                    scheme = scheme.orEmpty(),
                    sharedKey = sharedKey.orEmpty(),
                    ca = ca,
                    ovpnTcpPort = ovpnTcpPort,
                    ovpnUdpPort = ovpnUdpPort,
                    ssPort = ssPort ?: -1,
                    proxyPort = proxyPort ?: -1,
                    city = city.orEmpty(),
                    accessUser = accessUser.orEmpty(),
                    accessKey = accessKey.orEmpty(),
                    publicKey = publicKey,
                    privateKey = privateKey,
                    expireSeconds = expireSeconds ?: 0L,
                    ovpnConfig = ovpnConfig,
                    wireguardConfig = wireguardConfig,
                    xrayConfig = xrayConfig,
                    isIkeSupported = isIkeSupported,
                    isXraySupported = isXraySupported,
                    isUdpSupported = isUdpSupported,
                    isTcpSupported = isTcpSupported,
                    isUdpXorSupported = isUdpXorSupported,
                    isTcpXorSupported = isTcpXorSupported,
                )
            }
        } ?: throw NoSuchElementException("No connection config")
        logger.log("ConnectionConfigRepositoryImpl: fetch-> getConnectionConfig save in database entity: [$entity]")
        // Saved before conversion, so a failing save leaves nothing to return.
        dao.save(entity)
        return entity.toState()
    }

    /**
     * The server config of [serverId] for [protocol] as the connect code uses it: the request type
     * follows the app [preset]; [previousNodeId] is the node to move away from and [id] a node to
     * ask for (-1 for any). Astro's settings offer OpenVPN over TCP or UDP, so its request names the
     * protocol (InHost); the OutHost request names none.
     */
    suspend fun getServerConfig(
        preset: AppPreset,
        protocol: Protocol,
        serverId: String,
        previousNodeId: Long?,
        id: Long,
    ): ConnectionConfigState {
        val type = when (preset) {
            AppPreset.Vpnly, AppPreset.Lite, AppPreset.Astro -> ConnectionType.InHost
            AppPreset.Mars -> ConnectionType.OutHost
            AppPreset.NetProxy -> ConnectionType.V2Ray
            AppPreset.Planet -> ConnectionType.PublicApi
        }
        return fetchConnectionConfig(type, protocol, serverId, previousNodeId, id)
    }
}

/** The stored row as the connect code uses it. */
fun ConnectionConfigEntity.toState(): ConnectionConfigState = ConnectionConfigState(
    nodeId, ipAddress, host, scheme, sharedKey, ca, ovpnTcpPort, ovpnUdpPort, ssPort, proxyPort, city,
    accessUser, accessKey, publicKey, privateKey, expireSeconds, ovpnConfig, wireguardConfig, xrayConfig,
    isIkeSupported, isXraySupported, isUdpSupported, isTcpSupported, isUdpXorSupported, isTcpXorSupported,
)

/** The row of [this] config (id 1). */
fun ConnectionConfigState.toEntity(): ConnectionConfigEntity = ConnectionConfigEntity(
    1, nodeId, ipAddress, host, scheme, sharedKey, ca, ovpnTcpPort, ovpnUdpPort, ssPort, proxyPort, city,
    username, password, publicKey, privateKey, expireSeconds, openVpnConfig, wireguardConfig, xrayConfig,
    ikev2Support, xraySupport, openVpnUdpSupport, openVpnTcpSupport, planetXUdpSupport, planetXTcpSupport,
)
