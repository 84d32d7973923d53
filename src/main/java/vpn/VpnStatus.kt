package vpn

/** The VPN status event the engine reports (vpn.connection.ConnectionEvent). */
typealias VpnStatus = vpn.connection.ConnectionEvent
