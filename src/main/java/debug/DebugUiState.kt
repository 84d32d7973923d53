package debug

/**
 * The debug panel's text: the pool config details, a one-off message and the two cache times.
 */
data class DebugUiState(
    val details: String = "",
    val message: String = "",
    val urlCache: String = "",
    val nodesCache: String = ""
)
