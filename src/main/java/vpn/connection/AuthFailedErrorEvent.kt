package vpn.connection

/** The VPN server refused the credentials on a NetProxy preset; carried by VpnInteractor.connectionEvents. */
class AuthFailedErrorEvent : Exception("Auth failed") {
    override fun toString(): String = "AuthFailedError"
}
