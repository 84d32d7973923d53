package config

/**
 * The pool config the debug panel describes: its key, node hosts, cities and the two cache times
 * in seconds (null when not set).
 */
data class ConfigLookup(
    val key: String,
    val nodes: List<String>,
    val cities: List<String>,
    val readUrlCache: Long?,
    val readNodesCache: Long?
)
