package app.location.model

/** The pool_entity row, as app.nav.SwitchLambda case 5 names it. */
typealias RegionEntity = app.pool.PoolEntity
