/*
 * Drives the feedback screen: on creation it loads reasons on the IO dispatcher into the state,
 * then maps each FeedbackEvent to a state update or navigation. Submitting checks the comment
 * length, gathers the ids of answered questions, selected answers and a non-blank comment, sends
 * them on IO without waiting, and shows the success sheet; hiding that sheet pops to home.
 */
package app.composables

import app.ads.AdUnitIds
import app.compose.DispatchFunction
import feedback.FeedbackReasonInteractor
import feedbackdata.FeedbackRepository
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import navigation.BackCommand
import navigation.BaseViewModel
import navigation.PopToHome
import result.DefaultResult

class FeedbackViewModel(
        private val repository: FeedbackReasonInteractor,
        adUnitIds: AdUnitIds,
        private val feedbackRepository: FeedbackRepository
) : BaseViewModel<FeedbackScreenState, FeedbackEvent>(
        DefaultResult(
                FeedbackScreenState(
                        questions = persistentListOf(),
                        commentField = null,
                        successFeedbackSheetVisibility = false,
                        commentWarning = null
                )
        )
) {
    init {
        launch(Dispatchers.IO) {
            val reasons = repository.getReasons()
            // Reasons are wrapped in a DispatchFunction and cast to a state reducer for
            // updateState; the generic part of the cast is not checked.
            @Suppress("UNCHECKED_CAST")
            updateState(DispatchFunction(receiver = reasons, tag = 11) as (FeedbackScreenState) -> FeedbackScreenState)
        }
    }
    override fun handleEvent2(event: FeedbackEvent) = when (event) {
        SubmitComment -> {
            val currentState = readOnlyState.value.data
            val commentLength = currentState.commentField?.value?.length ?: 0
            // A missing comment field counts as length 0; 1001 characters triggers
            // CommentTooLongError and nothing is sent, while exactly 1000 passes.
            if (commentLength > 1000) {
                updateState(CommentTooLongError())
            } else {
                val selectedQuestions = currentState.questions.filter { question ->
                    question.answers.any { it.isSelected }
                }

                // Ids of the answered questions and of a non-blank comment's group
                val commentField = currentState.commentField
                // Example: questions 3 and 5 answered and comment "ok" in group 9 gives ["3", "5",
                // "9"].
                val groups = buildList {
                    addAll(selectedQuestions.map { it.id.toString() })
                    if (commentField != null && commentField.value.isNotBlank()) {
                        add(commentField.groupId.toString())
                    }
                }
                val selectedAnswerIds = selectedQuestions
                        .flatMap { it.answers }
                        .filter { it.isSelected }
                        .map { it.id.toString() }
                // The comment's own id comes first, then the selected answer ids in question
                // order, e.g. comment 40 plus answers 7 and 8 gives ["40", "7", "8"].
                val answerIds = (if (commentField != null && commentField.value.isNotBlank()) {
                    listOf(commentField.id.toString())
                } else {
                    emptyList()
                }) + selectedAnswerIds
                // Sending is not awaited, so the success sheet below appears whether or not the
                // request succeeds.
                launch(Dispatchers.IO) { feedbackRepository.sendFeedback(groups, answerIds) }

                updateState { val prevState = this
                    prevState.copy(
                            commentField = null,
                            commentWarning = null,
                            successFeedbackSheetVisibility = true
                    )
                }
            }
        }
        is UpdateComment -> {
            // With no comment field the typed text is dropped; any warning is cleared either way.
            updateState { val prevState = this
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
            updateState { val prevState = this
                prevState.copy(
                        successFeedbackSheetVisibility = false
                )
            }
            navigate(PopToHome)
        }
        BackEvent -> {
            navigate(BackCommand)
        }
    }
}
