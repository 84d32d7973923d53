package app.ads2

/** The ad networks, under the package the ad provider files use. */
typealias AdNetwork = app.ads.metrics.AdNetwork
