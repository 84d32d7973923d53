package app.location.db

/** DAO of active_pool_persistent, as app.nav.SwitchLambda case 4 names it. */
typealias ServerLocationDao = app.storage.StorageQueries
