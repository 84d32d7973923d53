/*
 * Draws the rate (feedback) screen purely from a FeedbackScreenState and keeps no state of its
 * own. Every tap or keystroke becomes an event object handed to onEvent: BackEvent,
 * ToggleAnswerEvent, UpdateComment, SubmitComment or HideSuccessSheet. The view model turns those
 * events into a new state, and the screen recomposes from it. RateScreenSingletons.content is the
 * adapter that lets the screen host feed RateScreen from a state holder.
 */
package rate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.compose.controls.CustomButton
import app.compose.withTestTag
import app.composables.BackEvent
import app.composables.HideSuccessSheet
import app.composables.FeedbackScreenState
import app.composables.SubmitComment
import app.composables.ToggleAnswerEvent
import app.composables.UpdateComment
import app.ui.components.NavAction
import app.ui.components.NavigationBar
import app.ui.components.ToolbarTitle
import app.uikit.theme.AppTextStyles
import app.uikit.theme.Dimens
import com.free.vpn.uikit.R
import rate.components.CommentComponent
import rate.components.QuestionComponent
import result.HomeStateHolder

/**
 * The rate (feedback) screen's content for Logger.Screen.
 */
object RateScreenSingletons {
    /**
     * Only holder.data reaches RateScreen, so the kind of the holder (success or error) makes no
     * difference to what is drawn.
     */
    val content: @Composable (HomeStateHolder<FeedbackScreenState>, (Any?) -> Unit) -> Unit = { holder, onEvent ->
        RateScreen(holder.data, onEvent)
    }
}

/**
 * The questions with their answers, the comment box and the send button; after a submit, the
 * success sheet, whose closing goes back home.
 */
@Composable
fun RateScreen(state: FeedbackScreenState, onEvent: (Any?) -> Unit) {
    // systemBarsPadding keeps the toolbar and the send button clear of the status and navigation
    // bars on this full-screen white page.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white))
            .systemBarsPadding()
    ) {
        // The test ids on the title and the back button let UI tests find them.
        NavigationBar(
            title = ToolbarTitle("id_rate_toolbar_title", R.string.rate_app_toolbar_title),
            leftButton = NavAction("id_rate_toolbar_back", R.drawable.ic_chevron_left, R.color.gray_300) {
                // The back arrow only reports BackEvent; any navigation is left to the code that
                // handles the event.
                onEvent(BackEvent)
            }
        )
        // weight(1f) gives the list only the height left after the toolbar and the send button.
        // Without it, the list could take the whole column and leave the button no room.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacingMedium)
        ) {
            // The header is placed inside the list so that it scrolls away together with the
            // questions.
            item {
                Text(
                    text = stringResource(R.string.rate_app_header_title),
                    modifier = Modifier.withTestTag("id_rate_header_title"),
                    color = colorResource(R.color.gray_600),
                    style = AppTextStyles.title
                )
                Text(
                    text = stringResource(R.string.rate_app_header_hint),
                    modifier = Modifier.padding(top = Dimens.spacingSmall).withTestTag("id_rate_header_hint"),
                    color = colorResource(R.color.gray_400),
                    style = AppTextStyles.body
                )
            }
            // Items are keyed by question.id so that each row keeps its place when the list
            // changes. Ids must be unique, because LazyColumn rejects duplicate keys. The callback
            // sends only ids, for example ToggleAnswerEvent(3, 7), and never the objects
            // themselves.
            itemsIndexed(state.questions, key = { _, question -> question.id }) { index, question ->
                QuestionComponent(
                    modifier = Modifier,
                    questionIndex = index,
                    question = question,
                    update = { q, answer -> onEvent(ToggleAnswerEvent(q.id, answer.id)) }
                )
            }
            // When commentField is null, no comment box is added at all.
            state.commentField?.let { field ->
                item {
                    // Each edit is sent as UpdateComment, and the box shows field.value from the
                    // state. Typed text therefore appears only once the new state comes back.
                    // commentWarning is passed as the box's inputMask.
                    CommentComponent(
                        modifier = Modifier.fillMaxWidth(),
                        title = field.title,
                        hint = field.hint,
                        value = field.value,
                        onValueChanged = { onEvent(UpdateComment(it)) },
                        inputMask = state.commentWarning
                    )
                }
            }
        }
        // The send button sits outside the list, so it stays visible at any scroll position.
        // SubmitComment carries no data, so the handler must rely on the state it already holds.
        CustomButton(
            testId = "id_rate_send_button",
            text = stringResource(R.string.rate_app_send_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.spacingMedium),
            onClick = { onEvent(SubmitComment) },
            align = TextAlign.Center
        )
    }

    // The sheet is drawn outside the Column and only while successFeedbackSheetVisibility is true.
    // It stays up until a new state clears that flag.
    if (state.successFeedbackSheetVisibility) {
        // Dismissing the sheet reports HideSuccessSheet. The content lambda receives hideSheet,
        // which the OK button uses.
        com.bumptech.glide.a(onDismiss = { onEvent(HideSuccessSheet) }) { hideSheet ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.spacingLarge),
                verticalArrangement = Arrangement.spacedBy(Dimens.dialogSpacing)
            ) {
                Text(
                    text = stringResource(R.string.rate_app_dialog_after_send_title),
                    modifier = Modifier.fillMaxWidth().withTestTag("id_rate_success_title"),
                    color = colorResource(R.color.gray_600),
                    style = AppTextStyles.title,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(R.string.rate_app_dialog_after_send_text),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.gray_400),
                    style = AppTextStyles.body,
                    textAlign = TextAlign.Center
                )
                // OK runs the hideSheet it was handed rather than sending an event itself.
                CustomButton(
                    testId = "id_rate_success_button_ok",
                    text = stringResource(R.string.ok_button_text),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = hideSheet,
                    align = TextAlign.Center
                )
            }
        }
    }
}
