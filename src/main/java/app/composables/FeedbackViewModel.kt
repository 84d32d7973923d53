package app.composables

import ads.AdUnitIds
import app.bootstrap.BootstrapTask
import feedback.FeedbackReasonInteractor
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import navigation.BackCommand
import navigation.BaseViewModel
import navigation.PopToHome
import result.DefaultResult

/**
 * Starts with no questions, no comment field and the success sheet hidden.
 */
class FeedbackViewModel(
        private val repository: FeedbackReasonInteractor,
        adUnitIds: AdUnitIds
) : BaseViewModel<State>(
        DefaultResult(
                State(
                        questions = persistentListOf(),
                        commentField = null,
                        successFeedbackSheetVisibility = false,
                        commentWarning = null
                )
        )
) {
    init {
        // Bootstrap runs on the IO dispatcher, off the main thread.
        launch(Dispatchers.IO, BootstrapTask(this))
    }
    override fun handleEvent2(event: FeedbackEvent) = when (event) {
        SubmitComment -> {
            val currentState = readOnlyState.value.data
            // A missing comment field counts as length 0, so the submit is allowed.
            val commentLength = currentState.commentField?.value?.length ?: 0
            // Over 1000 characters the submit stops here, and the comment and its field are kept.
            if (commentLength > 1000) {
                updateState(CommentTooLongError())
            } else {
                // Only questions with at least one selected answer are included.
                val selectedQuestions = currentState.questions.filter { question ->
                    question.answers.any { it.isSelected }
                }

                // Ids of the answered questions and of a non-blank comment's group
                val commentField = currentState.commentField
                val groups = buildList {
                    addAll(selectedQuestions.map { it.id.toString() })
                    // A blank comment adds nothing, even when the field exists.
                    if (commentField != null && commentField.value.isNotBlank()) {
                        add(commentField.groupId.toString())
                    }
                }
                val selectedAnswerIds = selectedQuestions
                        .flatMap { it.answers }
                        .filter { it.isSelected }
                        .map { it.id.toString() }
                val answerIds = (if (commentField != null && commentField.value.isNotBlank()) {
                    listOf(commentField.id.toString())
                } else {
                    emptyList()
                }) + selectedAnswerIds

                // Clearing commentField removes the comment box after a successful submit.
                updateState { prevState ->
                    prevState.copy(
                            commentField = null,
                            commentWarning = null,
                            successFeedbackSheetVisibility = true
                    )
                }
            }
        }
        is UpdateComment -> {
            // A null commentField stays null, so text sent after a submit is dropped. Any warning
            // clears on each edit.
            updateState { prevState ->
                prevState.copy(
                        commentField = prevState.commentField?.copy(
                                value = event.value
                        ),
                        commentWarning = null
                )
            }
        }
        is ToggleAnswerEvent -> {
            updateState(ToggleAnswer(event.questionId, event.answerId))
        }
        HideSuccessSheet -> {
            updateState { prevState ->
                prevState.copy(
                        successFeedbackSheetVisibility = false
                )
            }
            // The sheet is hidden before leaving, so it is not still marked visible.
            navigate(PopToHome.instance)
        }
        BackEvent -> {
            navigate(BackCommand.instance)
        }
    }
}
