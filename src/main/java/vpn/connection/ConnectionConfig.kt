package vpn.connection

/** "No external config": VpnInteractor fetches the node config from the server (NullState). */
typealias ConnectionConfig = NullState
