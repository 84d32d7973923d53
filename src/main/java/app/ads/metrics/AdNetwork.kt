package app.ads.metrics

/**
 * The ad networks the app can use. [key] is the value stored under
 * AdvertisementRepositoryImpl.KEY_AD_NETWORK and the Koin qualifier name of the network's provider.
 */
enum class AdNetwork(val key: String) {
    Google("google"),
    Yandex("yandex");

    /**
     * Which of the configured ad units an interstitial show asks for.
     */
    enum class Type {
        Primary,
        Reserved,
    }
}
