package connector

import vpn.connection.Protocol

/**
 * Receives the status codes a VPN engine reports for [protocol]: [kind] is the status code and
 * [height] its detail value.
 */
interface Connector {
    fun connect(kind: Int, height: Int, protocol: Protocol)
}
