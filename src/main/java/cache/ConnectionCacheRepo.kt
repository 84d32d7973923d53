package cache

/** The selected-server DAO under the name AppModuleDefinitions 3 builds it by. */
typealias ConnectionCacheRepo = app.server.data.SelectedServerDao
