package app.ads.metrics

/**
 * The ad formats counted in the metrics table and named in the ad log.
 */
enum class AdEventType {
    OPEN_APP,
    BANNER,
    INTERSTITIAL,
}
