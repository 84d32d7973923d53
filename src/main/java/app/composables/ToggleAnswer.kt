/*
 * Reducer flipping one answer inside one question: it copies the questions, toggles the matching
 * answer in a copy of its answers and swaps that list back in. An unknown question id returns
 * prevState unchanged.
 */
package app.composables

import kotlinx.collections.immutable.toPersistentList

class ToggleAnswer(val questionId:Int, val answerId:Int) : (FeedbackScreenState) -> FeedbackScreenState {
    override fun invoke(prevState: FeedbackScreenState): FeedbackScreenState {
        val questions = ArrayList(prevState.questions)
        val question = questions.firstOrNull { question ->
            question.id == questionId
        } ?: return prevState
        var answers = ArrayList(question.answers)
        answers.replaceAll(AnswerToggler(answerId))
        questions.replaceAll(QuestionAnswersUpdater(questionId, answers))
        return prevState.copy(
                questions = questions.toPersistentList()
        )
    }
}
