package app.remote

typealias ConfigRepository = app.config.ConfigRepository
