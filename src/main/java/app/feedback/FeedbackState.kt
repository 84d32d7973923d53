package app.feedback

/**
 * Whether the feedback sheet and its error line show.
 */
data class FeedbackState(
    val showSheet: Boolean = false,
    val showError: Boolean = false
)
