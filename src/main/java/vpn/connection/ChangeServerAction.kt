package vpn.connection

/**
 * Disconnect, then connect to another [server]; the connect starts once the Disconnected status
 * arrives.
 */
class ChangeServerAction(
    val server: Server,
    val protocol: Protocol,
    val disconnectIn: Long,
) : SingletonWrapper() {
    override fun key(): String = "change_server"

    fun toConnectAction(): ConnectAction =
        ConnectAction(false, server, protocol, NullState.INSTANCE, disconnectIn)

    override fun toString(): String = "ChangeServer(server=$server, protocol=$protocol)"
}
