package account

/** The ticket use case under the name DispatchLambda 7 registers it by (AppModuleDefinitions 11). */
typealias AccountRepository = usecase.TicketUseCase
