package billing

import app.network2.ConfigRepository

/**
 * The pool config module: the repository of the encrypted pool config (DATA's
 * app.network2.ConfigRepository), as the splash screen and the pool parameters screen reach it.
 */
class PoolConfigModule(val configRepository: ConfigRepository)
