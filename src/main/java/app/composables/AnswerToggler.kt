/*
 * Flips isSelected on the answer whose id matches answerId and returns every other answer
 * unchanged, as a mapper for List.replaceAll.
 */
package app.composables

import java.util.function.UnaryOperator

class AnswerToggler(val answerId:Int) : UnaryOperator<Answer> {
    override fun apply(answerRow: Answer): Answer {
        if(answerRow.id == answerId)
            return Answer(
                    id = answerRow.id,
                    value = answerRow.value,
                    isSelected = !answerRow.isSelected
            ) else
            return answerRow
    }
}
