package app.location.db

/** DAO of pool_entity, as app.nav.SwitchLambda case 5 names it. */
typealias RegionDao = app.storage.StorageDao
