package vpn.connection

import resource.ResourceBase

/**
 * Connect to [server] with [protocol]. [protocol] moves on to the next one of the queue when a
 * connect fails; [startProtocol] keeps the one the action began with. [externalConfig] is
 * NullState (fetch the node config, with the saved node id when [changeIp]) or a ConnectionBatch.
 * [disconnectIn] is the session length handed to the VPN service, in ms.
 */
class ConnectAction(
    val changeIp: Boolean,
    val server: Server,
    var protocol: Protocol,
    val externalConfig: ResourceBase,
    val disconnectIn: Long,
) : SingletonWrapper() {
    val startProtocol: Protocol = protocol

    override fun key(): String = "connect"

    override fun toString(): String = "Connect(server=$server, protocol=$protocol, changeIp=$changeIp)"
}
