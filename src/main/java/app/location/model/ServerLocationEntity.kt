package app.location.model

/** An active_pool_persistent row, as app.nav.SwitchLambda case 4 names it. */
typealias ServerLocationEntity = app.pool.ActivePoolPersistent
