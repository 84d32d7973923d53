package purchases

/** The pool config module under the name AppModuleDefinitions 23 and 24 use. */
typealias BillingRepository = billing.PoolConfigModule
