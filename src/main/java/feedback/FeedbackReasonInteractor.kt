/*
 * Builds the fixed list of feedback reasons from localized strings, using the application context
 * reached through storage.contextHolder. Four groups with ids 1 to 4 hold reasons 1 to 10, the
 * last being a single optional free-text comment entry. Each group is first built as
 * ReasonGroupDto/ReasonDto and then mapped to FeedbackReason/GroupReason, with any entry lacking
 * an id or text dropped.
 */
package feedback

import app.network3.ReasonDto
import app.network3.ReasonGroupDto
import app.ads.AdUnitIds
import com.free.vpn.uikit.R
import feedback2.FeedbackReason
import feedback2.GroupReason
import app.ads.locator.AdServiceLocator
import billing.BillingRepository

/**
 * storage is internal because FeedbackPopupInteractor reads it to share the same preferences.
 */
class FeedbackReasonInteractor(
    internal val storage: BillingRepository,
    adServiceLocator: AdServiceLocator,
    private val configRepository: AdUnitIds,
) {


    /**
     * Result order follows the literal list: groups 1 to 4, each with its reasons in id order.
     * Reason ids are unique across groups, not restarted per group.
     */
    suspend fun getReasons(): List<FeedbackReason> {
        val context = storage.contextHolder.application
        return listOf(
            ReasonGroupDto(
                id = 1,
                title = context.getString(R.string.reason_the_app_is_not_stable),
                reasons = listOf(
                    ReasonDto(id = 1, text = context.getString(R.string.reason_hangs_up_completely)),
                    ReasonDto(id = 2, text = context.getString(R.string.reason_interface_works_slowly)),
                    ReasonDto(id = 3, text = context.getString(R.string.reason_one_or_more_features_not_working)),
                ),
            ),
            ReasonGroupDto(
                id = 2,
                title = context.getString(R.string.reason_connection_problem),
                reasons = listOf(
                    ReasonDto(id = 4, text = context.getString(R.string.reason_low_speed)),
                    ReasonDto(id = 5, text = context.getString(R.string.reason_not_connecting)),
                    ReasonDto(id = 6, text = context.getString(R.string.reason_disconnects)),
                ),
            ),
            ReasonGroupDto(
                id = 3,
                title = context.getString(R.string.reason_insufficient_application_functionality),
                reasons = listOf(
                    ReasonDto(id = 7, text = context.getString(R.string.reason_required_features_are_missing)),
                    ReasonDto(id = 8, text = context.getString(R.string.reason_missing_servers)),
                    ReasonDto(id = 9, text = context.getString(R.string.reason_inconvenient_app_interface)),
                ),
            ),
            ReasonGroupDto(
                id = 4,
                title = context.getString(R.string.reason_here_you_can_add_a_comment),
                reasons = listOf(
                    ReasonDto(
                        id = 10,
                        text = context.getString(R.string.reason_your_comment_or_problematic_location_optional)
                    )
                ),
            )

        ).mapNotNull { reasonGroup ->
            val id = reasonGroup.id
            // A null reasons list becomes empty, so such a group would still appear with no
            // reasons; null entries and entries without id or text are skipped.
            val reasons = reasonGroup.reasons.orEmpty().mapNotNull { reason ->
                val reasonId = reason?.id
                val title = reason?.text
                if (reasonId != null && title != null) {
                    GroupReason(id = reasonId, text = title)
                } else null
            }
            // A group is dropped when its id or title is null. With the literal ints and getString
            // results above, all four groups and ten reasons survive.
            val reason = if (id != null) {
                val title = reasonGroup.title
                title?.let { FeedbackReason(groupId = id, groupReasons = reasons, groupTitle = title) }
            } else null
            reason
        }
    }
}
