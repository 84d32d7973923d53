/*
 * Pairs a single feedback reason's integer id with its text.
 */
package feedback2

data class GroupReason(
    val id: Int,
    val text: String
)
