package app.composables

/** The feedback screen's state (questions, comment box, success sheet, warning). */
typealias FeedbackState = State

/** The same state, as the success sheet's show and hide steps see it. */
typealias SuccessFeedbackSheetState = State
