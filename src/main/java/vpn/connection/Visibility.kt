package vpn.connection

/** The name VpnInteractor gives ActionVisibility. */
typealias Visibility = ActionVisibility
