package vpn.connection

/**
 * The node config of one connection (the `connection_config` row): where to connect, the
 * credentials, the per-protocol configs and which protocols the node supports (1 = supported).
 */
data class ConnectionConfigState(
    val nodeId: Long,
    val ipAddress: String,
    val host: String,
    val scheme: String,
    val sharedKey: String,
    val ca: String?,
    val ovpnTcpPort: Int?,
    val ovpnUdpPort: Int?,
    val ssPort: Int,
    val proxyPort: Int,
    val city: String,
    val username: String,
    val password: String,
    val publicKey: String?,
    val privateKey: String?,
    val expireSeconds: Long,
    val openVpnConfig: String?,
    val wireguardConfig: String?,
    val xrayConfig: String?,
    val ikev2Support: Int?,
    val xraySupport: Int?,
    val openVpnUdpSupport: Int?,
    val openVpnTcpSupport: Int?,
    val planetXUdpSupport: Int?,
    val planetXTcpSupport: Int?,
) {
    /** The node's IP address, as the IKEv2 profile reads it. */
    val ip: String get() = ipAddress
}
