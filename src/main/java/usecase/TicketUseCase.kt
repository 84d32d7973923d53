package usecase

import ticketdata.TicketRepository

/**
 * The support ticket use case (Koin factory of app.lambdas.DispatchLambda 7, built by
 * app.di2.AppModuleDefinitions 11); nothing in the tree reads it yet.
 */
class TicketUseCase(val repository: TicketRepository)
