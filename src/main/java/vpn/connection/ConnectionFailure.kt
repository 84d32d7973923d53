package vpn.connection

/** The VPN error the home screen calls a connection failure: every protocol failed. */
typealias ConnectionFailure = NoProtocolsLeftEvent
