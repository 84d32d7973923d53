package vpn.connection

/** The name VpnConnectManager gives the server of a connection. */
typealias ServerInfo = Server
