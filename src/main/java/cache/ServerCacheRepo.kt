package cache

/** The server DAO under the name AppModuleDefinitions 2 builds it by. */
typealias ServerCacheRepo = app.server.data.ServerDaoImpl
