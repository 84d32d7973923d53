package td

typealias ConfigDataSource = app.config.ConfigDataSource
