package vpn.connection

/**
 * The server a connection goes to: its id (the pool id sent with the node config request), the
 * display name and the country code (used for the flag and handed to the VPN profile).
 */
data class Server(
    val id: String,
    val name: String,
    val countryCode: String,
)
