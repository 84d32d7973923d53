package connectionconfig

import com.bumptech.glide.d
import com.google.gson.r_2
import connection.ConnectionType
import vpn.connection.Protocol
import database.ConnectionConfigDao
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
     * server error code. Throws r_2 when the retry fails or returns null, or when the response has
     * no id.
     */
    suspend fun fetchConnectionConfig(
        connectionType: ConnectionType,
        protocol: Protocol,
        cdn: String,
        deviceId: Long?,
        time: Long?,
    ): Any {
        val firstTryingEntityOrNull = runCatching {
            logger.d(message = "ConnectionConfigRepositoryImpl: getConnectionConfig start [first trying]")
            api.fetchServerConfig(
                connectionType = connectionType,
                protocol = protocol,
                cdn = cdn,
                deviceId = deviceId,
                time = time,
            )
        }.getOrElse { exception ->
            logger.log(message = "ConnectionConfigRepositoryImpl: fetch-> getConnectionConfig failure [first trying]: $exception")
            // Only a NetworkException with a code outside both ranges falls through to the retry.
            if (exception is UnknownHostException
                || (exception as NetworkException).code in HttpStatusRanges.clientErrorRange
                || exception.code in HttpStatusRanges.serverErrorRange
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
                    connectionType = connectionType,
                    protocol = protocol,
                    cdn = cdn,
                    deviceId = deviceId,
                    time = time,
                )
            }.getOrElse { exception ->
                logger.log(message = "ConnectionConfigRepositoryImpl: fetch-> getConnectionConfig failure [second trying]: ${exception}")
                // Any failure of the retry ends in r_2. No error code is checked.
                null
            } ?: throw r_2()
        }
        logger.log("ConnectionConfigRepositoryImpl: fetch-> getConnectionConfig end request with \n[first trying] [$firstTryingEntityOrNull]\n[second trying] [$entityThen]")
        // At least one attempt is non-null here, because an empty retry has already thrown.
        val currentEntity = firstTryingEntityOrNull ?: entityThen

        // A response without an id is rejected and nothing is saved.
        val entity = currentEntity?.run {
            id?.let {
                val stringBuilder = StringBuilder()
                ConnectionConfigEntity(
                    uid = 1,
                    id = it,
                    token = token.orEmpty(),
                    token1 = token1.orEmpty(),
                    flowType = flowType.orEmpty(),
                    config = config.orEmpty(),
                    isTcp = isTcp,
                    udpFrequency = udpFrequency,
                    tcpFrequency = tcpFrequency,
                    udpPort = udpPort ?: -1,
                    tPort = tPort ?: -1,
                    udpGate = udpGate.orEmpty(),
                    tGate = tGate.orEmpty(),
                    sTatus = sTatus.orEmpty(),
                    freeSpeedUp = freeSpeedUp,
                    freeSpeedDown = freeSpeedDown,
                    serverTime = serverTime ?: 0L,
                    kVpnServer = when {
                        // A general address wins and gets no port. Otherwise the protocol's
                        // address and port are joined by a newline, e.g. "host" and "443" give
                        // "host\n443".
                        address != null -> stringBuilder.append(address).toString()
                        else -> when (protocol) {
                            Protocol.OPEN_VPN_TCP -> stringBuilder.append(tcpAddress)
                            Protocol.OPEN_VPN_UDP -> stringBuilder.append(udpAddress)
                            Protocol.PLANET_X_TCP -> stringBuilder.append(horizontalTcpAddress)
                            Protocol.PLANET_X_UDP -> stringBuilder.append(horizontalUdpAddress)
                            else -> null
                        }?.append("\n")?.append(port.orEmpty())?.toString()
                    },
                    shadowSocksAddress = shadowSocksAddress,
                    shadowSocksPassword = shadowSocksPassword,
                    shadowSocksPort = shadowSocksPort,
                    shadowSocksCipher = shadowSocksCipher,
                    shadowSocksStatus = shadowSocksStatus,
                    downloadPremium = downloadPremium,
                    downloadBasic = downloadBasic,
                    downloadFree = downloadFree,
                )
            }
        } ?: throw r_2()
        logger.log("ConnectionConfigRepositoryImpl: fetch-> getConnectionConfig save in database entity: [$entity]")
        // Saved before conversion, so a failing save leaves nothing to return.
        dao.save(entity)
        return d.x(entity)
    }
}
