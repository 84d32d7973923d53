package vpn.connection

/**
 * A connect failed on the server side or before it (e.g. "No Internet Connection"); carried by
 * VpnInteractor.connectionEvents.
 */
data class ServerErrorEvent(override val message: String) : Exception(message)
