package session

/** The ticket submitter under the name DispatchLambda 7 registers it by (AppModuleDefinitions 10). */
typealias SessionRepository = app.tickets.TicketSubmitter
