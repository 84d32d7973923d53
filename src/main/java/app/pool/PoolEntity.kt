package app.pool

/**
 * The row of `pool_entity`: the encrypted pool config ([fieldPayload]), when it was fetched and
 * when the active nodes were last picked from it.
 */
data class PoolEntity(
    val id: Long,
    val fieldPayload: String?,
    val lastRefreshMillis: Long?,
    val lastSwitchActivePoolMillis: Long?,
) {
    /** The encrypted pool config ([fieldPayload]). */
    val payload: String?
        get() = fieldPayload

    /** When the config was fetched ([lastRefreshMillis]). */
    val fetchedAt: Long?
        get() = lastRefreshMillis

    /** When nodes were last picked from it ([lastSwitchActivePoolMillis]). */
    val pagesUpdatedAt: Long?
        get() = lastSwitchActivePoolMillis

    /** When nodes were last picked ([lastSwitchActivePoolMillis]); the refresh loop compares it. */
    val updatedAt: Long?
        get() = lastSwitchActivePoolMillis
}
