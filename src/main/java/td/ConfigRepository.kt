package td

typealias ConfigRepository = app.config.ConfigRepository
