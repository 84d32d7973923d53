package repository

/** The support API client under the name AppModuleDefinitions 12 asks for. */
typealias RestService = app.config.RemoteConfigManager
