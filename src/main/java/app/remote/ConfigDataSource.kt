package app.remote

typealias ConfigDataSource = app.config.ConfigDataSource
