package vpn.connection

/** The VPN engine's connection state (with its update time) under the name app.nav.SwitchLambda uses. */
typealias ConnectionInfo = ConnectionState
