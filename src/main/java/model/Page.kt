package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One node of the pool config; [category] is its node pool id. */
@Serializable
data class Page(
    val id: Long? = null,
    @SerialName("ip_address") val ipAddress: String? = null,
    val host: String? = null,
    @SerialName("node_pool_id") val category: String? = null,
    val scheme: String? = null,
    @SerialName("shared_key") val sharedKey: String? = null,
    val ca: String? = null,
    @SerialName("ovpn_tcp_port") val ovpnTcpPort: Int? = null,
    @SerialName("ovpn_udp_port_xor") val ovpnUdpPortXor: String? = null,
    @SerialName("ovpn_tcp_port_xor") val ovpnTcpPortXor: String? = null,
    @SerialName("ovpn_tcp_config") val ovpnTcpConfig: String? = null,
    @SerialName("ovpn_udp_config") val ovpnUdpConfig: String? = null,
    @SerialName("ovpn_udp_port") val ovpnUdpPort: Int? = null,
    @SerialName("ss_port") val ssPort: Int? = null,
    @SerialName("proxy_port") val proxyPort: Int? = null,
    val city: String? = null,
    @SerialName("access_user") val accessUser: String? = null,
    @SerialName("ss_key") val ssKey: String? = null,
    @SerialName("access_key") val accessKey: String? = null,
    @SerialName("public_key") val publicKey: String? = null,
    @SerialName("private_key") val privateKey: String? = null,
    @SerialName("wireguard_config") val wireguardConfig: String? = null,
    @SerialName("ovpn_config") val ovpnConfig: String? = null,
    @SerialName("ovpn_cert") val ovpnCert: String? = null,
    @SerialName("xray_config") val xrayConfig: String? = null,
)
