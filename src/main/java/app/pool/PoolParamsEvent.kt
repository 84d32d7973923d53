package app.pool

/**
 * What the pool parameters screen tells [PoolParamsViewModel].
 */
sealed class PoolParamsEvent

/** Back to the previous screen. */
data object GoBack : PoolParamsEvent()

/** Loads the info of the pool config at the typed link. */
data object LoadPoolConfig : PoolParamsEvent()

/** The pool config link was edited. */
data class PoolParamsField1(val value: String) : PoolParamsEvent()

/** The read-url cache field was edited. */
data class ReadUrlCacheSecChanged(val value: String) : PoolParamsEvent()

/** The read-nodes cache field was edited. */
data class ReadNodesCacheSecChanged(val value: String) : PoolParamsEvent()

/** Clears the info and error texts. */
data object ClearPoolConfigInfo : PoolParamsEvent()

/** Imports the pool config at the typed link. */
data object OnPoolConfigUrlInputChanged : PoolParamsEvent()

/** Drops the stored debug pool parameters. */
data object ResetPoolParams : PoolParamsEvent()
