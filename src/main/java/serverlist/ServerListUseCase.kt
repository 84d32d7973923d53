package serverlist

import server.ServerRepository

/**
 * The server list use case (Koin factory of app.lambdas.DispatchLambda 19, built by
 * app.di.modules.ModuleFactory 5); nothing in the tree reads it yet.
 */
class ServerListUseCase(val repository: ServerRepository)
