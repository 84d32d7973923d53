package app.ads.metrics

/**
 * How the VPN picks its route, stored under AdvertisementRepositoryImpl.PREFERENCES_KEY_NETWORK_ROUT:
 * AUTO in RU, BY and UA, USUAL elsewhere.
 */
enum class NetworkRoute(val key: String) {
    AUTO("auto"),
    USUAL("usual"),
}
