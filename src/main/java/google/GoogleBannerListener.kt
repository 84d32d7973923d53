package google

/** The Google banner's ad listener. */
internal typealias GoogleBannerListener = app.ads3.BannerAdListener
