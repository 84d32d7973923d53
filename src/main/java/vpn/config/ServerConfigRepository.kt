/*
 * Fetches an encrypted server configuration for a connection type and protocol, then decodes it.
 * fetchServerConfig reads the first connectionStatus value for the base URL and key. It sends a
 * request whose headers and query depend on the type, then passes the body to decryptResponse.
 * That method base64-decodes a JSON envelope and decrypts its payload with ConfigCipher, using the
 * envelope's IV and the status key. It parses the plaintext as a BaseResponse whose data is
 * returned, and any null step or exception yields null.
 */
package vpn.config

import android.content.Context
import android.util.Base64
import app.network.BaseResponse
import crypto.ConfigCipher
import http.ServerHttpClient
import identity.AppIdProvider
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import logging.logDebug
import model.ServerEnvelope
import model.ServerPayload
import server.ServerRepository
import vpn.connection.ConnectionType
import vpn.connection.Protocol
import javax.crypto.spec.SecretKeySpec

class ServerConfigRepository(
    private val context: Context,
    private val httpClient: ServerHttpClient,
    configCipher: ConfigCipher,
    private val repository: ServerRepository,
    private val appIdProvider: AppIdProvider
) {

    private companion object {
        /**
         * Sent as the UUID-APP header on the OutHost-style and InHost requests.
         */
        const val UUID = "APP_UUID_PLACEHOLDER"
    }


    suspend fun fetchServerConfig(
        type: ConnectionType,
        protocol: Protocol,
        inHostIP: String?,
        lastNodeId: Long?,
        id: Long?
    ): ServerPayload? {
        // Only the first emitted status is used, and a null status returns null before any request
        // is made.
        val status = repository.connectionStatus().first() ?: return null
        // A null body from any branch returns null through the elvis after this when.
        val content = when (type) {
            // These three types share one request carrying pool id, last node id and platform,
            // with no protocol parameter.
            ConnectionType.OutHost, ConnectionType.GrpcX, ConnectionType.PublicApiServer ->
                httpClient.request(
                    baseUrl = status.url,
                    headers = mapOf(
                        "VPN-APP" to appIdProvider.appId(context),
                        "UUID-APP" to UUID
                    ),
                    query = arrayOf(
                        "pool_uuid" to inHostIP,
                        "last_node_id" to lastNodeId,
                        "platform" to "android"
                    )
                ).body

            ConnectionType.InHost -> {
                // InHost has only three protocol keys: X_RAY shares IKE_2, and the PLANET_X
                // variants share plain TCP or UDP and are marked by xor=1 instead.
                val key = when (protocol) {
                    Protocol.X_RAY, Protocol.IKEV2 -> ServerProtocolKey.IKE_2
                    Protocol.OPEN_VPN_TCP, Protocol.PLANET_X_TCP -> ServerProtocolKey.TCP
                    Protocol.OPEN_VPN_UDP, Protocol.PLANET_X_UDP -> ServerProtocolKey.UDP
                }

                val isXor = protocol == Protocol.PLANET_X_TCP || protocol == Protocol.PLANET_X_UDP
                // An id of 42 pins the request with node_id=42, while a null id or -1 sends
                // strict_rf=1 instead.
                val response = if (id != null && id.toInt() != -1) {
                    httpClient.request(
                        baseUrl = status.url,
                        headers = mapOf(
                            "FVP-APP" to appIdProvider.appId(context),
                            "UUID-APP" to UUID
                        ),
                        query = arrayOf(
                            "protocol" to key.serverKey,
                            "nodes_pool_id" to inHostIP,
                            "last_connected_node_id" to lastNodeId,
                            "xor" to if (isXor) 1 else 0,
                            "node_id" to id
                        )
                    )
                } else {
                    httpClient.request(
                        baseUrl = status.url,
                        headers = mapOf(
                            "FVP-APP" to appIdProvider.appId(context),
                            "UUID-APP" to UUID
                        ),
                        query = arrayOf(
                            "protocol" to key.serverKey,
                            "nodes_pool_id" to inHostIP,
                            "last_connected_node_id" to lastNodeId,
                            "xor" to if (isXor) 1 else 0,
                            "strict_rf" to 1
                        )
                    )
                }

                response.body
            }
            ConnectionType.PublicApi -> {
                // Unlike InHost, PublicApi gives each protocol its own key, including separate XOR
                // keys, and sends no headers.
                val key = when (protocol) {
                    Protocol.X_RAY -> ServerProtocolKey.X_RAY
                    Protocol.IKEV2 -> ServerProtocolKey.IKE_2
                    Protocol.OPEN_VPN_TCP -> ServerProtocolKey.TCP
                    Protocol.OPEN_VPN_UDP -> ServerProtocolKey.UDP
                    Protocol.PLANET_X_TCP -> ServerProtocolKey.TCP_XOR
                    Protocol.PLANET_X_UDP -> ServerProtocolKey.UDP_XOR
                }

                httpClient.request(
                    baseUrl = status.url,
                    headers = emptyMap(),
                    query = arrayOf(
                        "protocols" to key.serverKey,
                        "nodes_pool_id" to inHostIP,
                        "last_connected_node_id" to lastNodeId,
                        "platform" to "android"
                    )
                ).body
            }

            // V2Ray makes no request and passes an empty body on to decryption.
            ConnectionType.V2Ray -> ""
        } ?: return null

        val response = content.decryptResponse(
            status.encodedKey
        )


        return response
    }

    /**
     * Expects the receiver to be base64 of a JSON envelope with base64 iv and payload fields, and
     * the key argument to be base64 of raw AES key bytes.
     */
    private fun String.decryptResponse(
        encodedAesKeyBase64: String
    ): ServerPayload? {
        return try {
            // ignoreUnknownKeys lets both the envelope and the inner response carry fields the
            // models lack, and this one instance parses both.
            val json = Json { ignoreUnknownKeys = true }

            val aes = SecretKeySpec(
                Base64.decode(encodedAesKeyBase64, Base64.DEFAULT),
                "AES"
            )

            val envelope = json.decodeFromString(
                ServerEnvelope.serializer(),
                String(Base64.decode(this, Base64.DEFAULT))
            )

            // A missing payload or iv ends the method with null rather than an exception.
            if (envelope.payload == null) return null

            val iv = Base64.decode(
                envelope.iv ?: return null,
                Base64.DEFAULT
            ) ?: return null

            val rawCipherText = Base64.decode(
                envelope.payload ?: return null,
                Base64.DEFAULT
            ) ?: return null

            // Decryption with the decoded IV and key is left to ConfigCipher, and a null result
            // returns null.
            val innerJson = ConfigCipher.decrypt(
                iv = iv,
                aesKey = aes,
                payloadCipher = rawCipherText
            ) ?: return null

            // The full decrypted JSON is logged under the cipher class name.
            logDebug(
                type = ConfigCipher::class.simpleName ?: "",
                log = innerJson
            )

            // The inner JSON is a BaseResponse wrapper, and a JSON null gives a null wrapper and
            // so a null result.
            val configResponse = json.decodeFromString(
                BaseResponse.serializer(
                    ServerPayload.serializer()
                ).nullable,
                innerJson
            )


            configResponse?.data as ServerPayload?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
