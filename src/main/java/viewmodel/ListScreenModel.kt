package viewmodel

import state.ListStateUpdate

/** A screen model showing a list that [loader] loads; BootstrapTask kind 3 reloads it. */
interface ListScreenModel {
    val loader: ListLoader

    fun setState(update: ListStateUpdate)
}

/** Loads the items of a list screen. */
fun interface ListLoader {
    suspend fun load(): List<Any?>
}
