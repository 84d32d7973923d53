package app.composables

/**
 * What the rate (feedback) screen sends to FeedbackViewModel.
 */
sealed class FeedbackEvent

/** Send the selected answers and the comment. */
data object SubmitComment : FeedbackEvent()

/** Select or unselect one answer of one question; several answers may be selected. */
data class ToggleAnswerEvent(val questionId: Int, val answerId: Int) : FeedbackEvent()

/** Close the success sheet and go back to home. */
data object HideSuccessSheet : FeedbackEvent()

/** Leave the screen. */
data object BackEvent : FeedbackEvent()
