package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The decrypted config of one node: the same fields as the `connection_config` row (the JSON keys
 * are its column names); [id] is the node id.
 */
@Serializable
data class ServerPayload(
    @SerialName("node_id") val id: Long? = null,
    @SerialName("ip_address") val ipAddress: String? = null,
    val host: String? = null,
    val scheme: String? = null,
    @SerialName("shared_key") val sharedKey: String? = null,
    val ca: String? = null,
    @SerialName("ovpn_tcp_port") val ovpnTcpPort: Int? = null,
    @SerialName("ovpn_udp_port") val ovpnUdpPort: Int? = null,
    @SerialName("ss_port") val ssPort: Int? = null,
    @SerialName("proxy_port") val proxyPort: Int? = null,
    val city: String? = null,
    @SerialName("access_user") val accessUser: String? = null,
    @SerialName("access_key") val accessKey: String? = null,
    @SerialName("public_key") val publicKey: String? = null,
    @SerialName("private_key") val privateKey: String? = null,
    @SerialName("expire_seconds") val expireSeconds: Long? = null,
    @SerialName("ovpn_config") val ovpnConfig: String? = null,
    @SerialName("wireguard_config") val wireguardConfig: String? = null,
    @SerialName("xray_config") val xrayConfig: String? = null,
    @SerialName("field_is_ike_supt") val isIkeSupported: Int? = null,
    @SerialName("field_is_xray_supt") val isXraySupported: Int? = null,
    @SerialName("field_is_udp_supt") val isUdpSupported: Int? = null,
    @SerialName("field_is_tcp_supt") val isTcpSupported: Int? = null,
    @SerialName("field_is_udp_xor_supt") val isUdpXorSupported: Int? = null,
    @SerialName("field_is_tcp_xor_supt") val isTcpXorSupported: Int? = null,
)
