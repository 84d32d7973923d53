package connection

/** The name under which some of the app's files import vpn.connection.ConnectionType. */
typealias ConnectionType = vpn.connection.ConnectionType
