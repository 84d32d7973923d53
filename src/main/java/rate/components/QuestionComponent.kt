/*
 * Renders one survey question as its title followed by one clickable row per answer, each row
 * holding a checkbox and the answer's label. No selection state lives here: each checkbox shows
 * the answer's isSelected flag, and a tap reports the question and the tapped answer through
 * update, so the caller must supply a new question for the change to appear.
 */
package rate.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import app.compose.controls.CustomCheckbox

import app.composables.Answer
import app.composables.Question

import app.uikit.theme.AppTextStyles
import app.uikit.theme.Dimens

import com.free.vpn.uikit.R

@Composable
fun QuestionComponent(
    modifier: Modifier,
    questionIndex: Int,
    question: Question,
    update: (Question, Answer) -> Unit,
) {
    Column(
        modifier = modifier.padding(vertical = Dimens.questionPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = question.value,
            modifier = com.bumptech.glide.c.o(Modifier, "id_rate_question_component_title"),
            color = colorResource(id = R.color.gray_600),
            style = AppTextStyles.titleStyle,
        )
        // The gap between the title and the first option reuses the checkbox padding dimension
        // rather than questionPadding.
        Spacer(Modifier.height(Dimens.checkboxPadding))

        // Element ids join questionIndex with the answer's position. With questionIndex 1 and
        // three answers, the rows get id_rate_question_component_option_1_0 through _1_2, so
        // questions shown together need different questionIndex values for these ids to stay
        // distinct.
        question.answers.forEachIndexed { ansIndex, ans ->
            Row(
                modifier = com.bumptech.glide.c.o(Modifier, "id_rate_question_component_option_${questionIndex}_$ansIndex")
                    .fillMaxWidth()
                    .clickable(
                        onClick = { update(question, ans) }
                    ),
                horizontalArrangement = Arrangement.spacedBy(Dimens.optionSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checkbox is shown disabled, so a tap on it reaches the row, which calls
                // update(question, ans). The caller decides whether that selects, clears or
                // toggles the answer.
                CustomCheckbox(
                    modifier = com.bumptech.glide.c.o(Modifier, "id_rate_question_checkbox_${questionIndex}_$ansIndex")
                        .padding(
                            start = Dimens.questionPadding,
                            top = Dimens.checkboxPadding,
                            end = Dimens.checkboxPadding,
                            bottom = Dimens.checkboxPadding,
                        ),
                    checked = ans.isSelected,
                    false,
                    onCheckedChange = { update(question, ans) }
                )
                // The label sits inside the clickable row, so tapping the text also calls
                // update(question, ans).
                Text(
                    modifier = com.bumptech.glide.c.o(Modifier, "id_rate_question_checkbox_text_${questionIndex}_$ansIndex"),
                    text = ans.value,
                    color = colorResource(id = R.color.gray_400),
                    style = AppTextStyles.optionStyle,
                )
            }
        }
    }
}
