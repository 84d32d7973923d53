package snapshots

/**
 * A config found by a load ([payload]; kind 13: the pool config read from configs.json or the
 * bundled asset), with its optional source and error.
 */
data class ConfigSnapshot(
    val kind: Int,
    val payload: Any?,
    val source: String?,
    val error: Throwable?,
)
