package payments

/** The pool config module under the name DispatchLambda 16 registers it by (AppModuleDefinitions 23). */
typealias ProfileRepository = billing.PoolConfigModule
