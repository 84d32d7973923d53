package vpn.connection

/**
 * Disconnect, then connect to another node of the same [server]: the node config request carries
 * the saved node id. The reconnect uses the protocol of the Disconnected status when it has one.
 */
class ChangeIpAction(
    val server: Server,
    val protocol: Protocol,
    val disconnectIn: Long,
) : SingletonWrapper() {
    override fun key(): String = "change_ip"

    fun toConnectAction(lastProtocol: Protocol?): ConnectAction =
        ConnectAction(true, server, lastProtocol ?: protocol, NullState.INSTANCE, disconnectIn)

    override fun toString(): String = "ChangeIp(server=$server, protocol=$protocol)"
}
