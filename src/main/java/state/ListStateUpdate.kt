package state

/** A list screen's new [items]; [kind] names the reducer that applies them. */
data class ListStateUpdate(val items: List<Any?>, val kind: Int)
