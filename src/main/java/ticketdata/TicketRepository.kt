package ticketdata

import app.config.RemoteConfigManager

/**
 * The support tickets' data side over the support API client [restService] (Koin factory of
 * app.lambdas.DispatchLambda 7, built by app.di2.AppModuleDefinitions 12); nothing in the tree
 * reads it yet.
 */
class TicketRepository(val restService: RemoteConfigManager)
