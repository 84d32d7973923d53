package helpdesk

/** The server repository under the name DispatchLambda 19 registers it by (ModuleFactory 2). */
typealias TicketRepository = server.ServerRepository
