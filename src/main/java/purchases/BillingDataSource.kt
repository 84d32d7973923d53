package purchases

/** The pool config repository under the name AppModuleDefinitions 23 asks for. */
typealias BillingDataSource = app.network2.ConfigRepository
