package products

/** The pool cache store under the name DispatchLambda 16 registers it by (AppModuleDefinitions 25). */
typealias ProductRepository = storage.CacheStore
