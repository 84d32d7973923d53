package vpn.connection

/** The VPN error the home screen calls a network failure ("No Internet Connection", "Server Error"). */
typealias NetworkFailure = ServerErrorEvent
