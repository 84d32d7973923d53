package payments

/** The pool config repository under the name DispatchLambda 16 registers it by (AppModuleDefinitions 27). */
typealias PaymentRepository = app.network2.ConfigRepository
