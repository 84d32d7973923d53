package vpn

/** The VPN status event the engine reports (vpn.connection.DisconnectedEvent). */
typealias OtherStatus = vpn.connection.DisconnectedEvent
