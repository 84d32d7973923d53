package store

/** The pool cache store (StorageDao) under the name AppModuleDefinitions 25 builds it by. */
typealias SubscriptionStore = app.storage.StorageDao
