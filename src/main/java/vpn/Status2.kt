package vpn

/** The VPN status event the engine reports (vpn.connection.ConnectingEvent). */
typealias Status2 = vpn.connection.ConnectingEvent
