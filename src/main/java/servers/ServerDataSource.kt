package servers

import app.server.data.ServerDao

/**
 * The stored servers as one source (Koin factory of app.lambdas.DispatchLambda 19, built by
 * app.di.modules.ModuleFactory 3 over the server DAO); nothing in the tree reads it yet.
 */
class ServerDataSource(val dao: ServerDao)
