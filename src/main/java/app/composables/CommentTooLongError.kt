package app.composables

import com.free.vpn.uikit.R

/**
 * Shows the too-long warning under the comment box; the comment itself is kept.
 */
class CommentTooLongError : (State) -> State {
    override fun invoke(prevState: State): State =
        prevState.copy(commentWarning = R.string.faq_description_characters_error)
}
