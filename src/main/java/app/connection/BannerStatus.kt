package app.connection

typealias BannerStatus = app.ads.metrics.BannerStatus
