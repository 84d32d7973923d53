package td

typealias RemoteConfigManager = app.config.RemoteConfigManager
