package api

/** The server DAO under the name DispatchLambda 19 registers it by (ModuleFactory 4 builds a ServerDaoImpl). */
typealias ApiService = app.server.data.ServerDao
