package store

/** The active pool store (StorageQueries) under the name AppModuleDefinitions 26 builds it by. */
typealias PurchaseStore = app.storage.StorageQueries
