package google

/** The Google banner state of the ad provider. */
typealias GoogleBannerManager = app.ads3.BannerState
