package ge

/** The server DAO under the name ModuleFactory 3 uses. */
typealias ApiService = app.server.data.ServerDao
