/*
 * Immutable snapshot of the feedback screen: questions, optional comment field, success-sheet flag
 * and comment warning.
 */
package app.composables

import kotlinx.collections.immutable.ImmutableList

data class FeedbackScreenState(
        val questions: ImmutableList<Question>,
        val commentField: CommentField?,
        val successFeedbackSheetVisibility: Boolean,
        val commentWarning: Int?
)
