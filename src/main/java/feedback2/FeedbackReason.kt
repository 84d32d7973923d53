/*
 * Holds one feedback group: its integer id, its title, and the GroupReason entries it contains.
 */
package feedback2

data class FeedbackReason(
    val groupId: Int,
    val groupReasons: List<GroupReason>,
    val groupTitle: String
)
