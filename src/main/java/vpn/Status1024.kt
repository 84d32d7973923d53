package vpn

/** The VPN status event the engine reports (vpn.connection.AuthFailedEvent). */
typealias Status1024 = vpn.connection.AuthFailedEvent
