package vpn

/** The VPN connection controller as BootstrapTask kind 8 (the connect timeout) names it. */
typealias VpnConnection = app.lambdas.VpnInteractor
