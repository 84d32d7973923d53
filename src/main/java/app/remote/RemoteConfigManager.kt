package app.remote

typealias RemoteConfigManager = app.config.RemoteConfigManager
