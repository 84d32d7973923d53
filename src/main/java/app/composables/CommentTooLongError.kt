package app.composables

import com.free.vpn.uikit.R

/**
 * Shows the too-long warning under the comment box; the comment itself is kept.
 */
class CommentTooLongError : (FeedbackScreenState) -> FeedbackScreenState {
    override fun invoke(prevState: FeedbackScreenState): FeedbackScreenState =
        prevState.copy(commentWarning = R.string.faq_description_characters_error)
}
