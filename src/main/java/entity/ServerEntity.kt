package entity

/**
 * A server as the server list stores it: address, ports, OpenVPN profile and credentials, REALITY
 * keys, load and ordering.
 */
data class ServerEntity(
    val id: String,
    val name: String,
    val countryCode: String,
    val countryName: String,
    val city: String,
    val host: String,
    val port: Int,
    val load: Int,
    val protocolType: String,
    val priority: Int,
    val ovpnConfig: String?,
    val username: String?,
    val password: String?,
    val createdAt: Long,
    val publicKey: String?,
    val serverName: String?,
    val flagUrl: String?,
    val region: String?,
    val ipAddress: String?,
    val ping: Int,
    val tcpPort: Int,
    val udpPort: Int,
    val maxUsers: Int,
    val currentUsers: Int,
    val sortOrder: Int
)
