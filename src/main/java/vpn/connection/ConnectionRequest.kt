package vpn.connection

/**
 * The connect action the home screen sends: a plain connect (no IP change, no external config) to
 * [server] over [protocol] that the VPN ends after [timeout] milliseconds.
 */
fun ConnectionRequest(server: Server, protocol: Protocol, timeout: Long): ConnectAction =
    ConnectAction(false, server, protocol, NullState.INSTANCE, timeout)
