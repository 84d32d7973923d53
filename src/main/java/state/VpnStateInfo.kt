package state

import vpn.connection.Protocol

/**
 * A VPN engine's state report: type is the state kind (2 connecting, 4 connected, 512
 * disconnecting, 1024 authentication failed, anything else disconnected), code the connection id,
 * time when it was reported (epoch millis), protocol the engine that reports it.
 */
data class VpnStateInfo(
    val type: Int,
    val code: Int,
    val time: Long,
    val protocol: Protocol?
)
