package adconfig

typealias AdConfig = app.ads.config.AdConfig
