package vpn

/** The VPN status event the engine reports (vpn.connection.DisconnectingEvent). */
typealias Status512 = vpn.connection.DisconnectingEvent
