/*
 * Swaps in an immutable copy of the given answers on the question matching questionId and leaves
 * other questions untouched, as a List.replaceAll mapper.
 */
package app.composables

import java.util.function.UnaryOperator
import kotlinx.collections.immutable.toImmutableList

class QuestionAnswersUpdater(val questionId: Int, val answers: ArrayList<Answer>) : UnaryOperator<Question> {
    override fun apply(question: Question): Question {
        if(question.id == questionId) return Question(
                id = question.id,
                value = question.value,
                answers = answers.toImmutableList()
        ) else return question
    }
}
