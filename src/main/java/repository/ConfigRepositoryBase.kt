package repository

import geo.Region
import model.Page
import model.PageFilter

/** The pool config: load it (cached or fetched) and pick nodes from it. */
interface ConfigRepositoryBase {
    /** The nodes picked last; null when there are none. */
    suspend fun collectItems(): List<Page>?

    /** Loads the config for [region] (skipping the cache when [isDebug]) and reports readiness to [onSave]. */
    fun restart(isDebug: Boolean, onSave: (suspend (Boolean) -> Unit)?, region: Region?)

    /** Picks nodes matching [filter] from the cached config. */
    suspend fun refreshPages(filter: PageFilter, region: Region?)
}
