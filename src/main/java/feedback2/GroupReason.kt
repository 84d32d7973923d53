package feedback2

/**
 * Data class, so two reasons are equal only when both id and text match.
 */
internal data class GroupReason(
    val id: Int,
    val text: String
)
