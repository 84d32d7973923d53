package vpn

/** The VPN status event the engine reports (vpn.connection.ConnectedEvent). */
typealias Status4 = vpn.connection.ConnectedEvent
