/*
 * Event carrying new comment text for the feedback screen.
 */
package app.composables

data class UpdateComment(val value: String) : FeedbackEvent()
