package products

/** The active pool store under the name DispatchLambda 16 registers it by (AppModuleDefinitions 26). */
typealias PurchaseHandler = storage.RemoteStore
