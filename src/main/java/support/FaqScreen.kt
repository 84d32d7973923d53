/*
 * Draws the FAQ screen: questions that expand to their answers, followed by a support form whose
 * fields, errors, sending flag and success dialog all come from SupportFormState. FaqScreen
 * connects the ModuleLoader view model through Logger.Screen and passes its current state and
 * event callback to FaqContent. Edits and button presses become SupportEvents; the e-mail button
 * is the one action handled here without the view model, starting the mail app directly. Each
 * FaqEntry keeps its own open or closed flag.
 */
package support

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.compose.widgets.AlertDialogHost
import app.compose.widgets.MessageBoxButton
import app.compose.widgets.ResValue
import app.compose.withTestTag
import app.screen.Logger
import app.ui.components.NavAction
import app.ui.components.NavigationBar
import app.ui.components.ToolbarTitle
import app.uikit.theme.AppTextStyles
import app.uikit.theme.Dimens
import com.free.vpn.uikit.R
import org.koin.androidx.compose.koinViewModel

/**
 * The questions and answers shown on the FAQ screen, as string resources.
 */
private val FAQ_ENTRIES = listOf(
    R.string.faq_how_use_app to R.string.faq_how_use_app_text,
    R.string.faq_is_it_free to R.string.faq_is_it_free_text,
    R.string.faq_how_many_devices to R.string.faq_how_many_devices_text,
    R.string.faq_not_connecting to R.string.faq_not_connecting_text,
    R.string.faq_why_speed_drop to R.string.faq_why_speed_drop_text,
    R.string.faq_auto_start to R.string.faq_auto_start_text,
    R.string.faq_premium_not_appear to R.string.faq_premium_not_appear_text,
    R.string.faq_cancel_subscription to R.string.faq_cancel_subscription_text,
    R.string.faq_do_you_follow to R.string.faq_do_you_follow_text,
    R.string.faq_why_need to R.string.faq_why_need_text,
    R.string.faq_my_password to R.string.faq_my_password_text,
)

/**
 * The FAQ screen (faq_screen_route): answers to common questions and the support form.
 */
@Composable
fun FaqScreen(navController: NavHostController, viewModel: ModuleLoader = koinViewModel()) {
    // Logger.Screen gives the lambda the view model's state holder and its event sink; FaqContent
    // gets the unwrapped value, so it redraws whenever a new form state is published.
    Logger.Screen(navController, viewModel) { state, onEvent ->
        FaqContent(state.value, onEvent)
    }
}

/**
 * Stateless body of the screen: what it shows is read from state and user actions go through
 * onEvent, apart from the entries' expand flags and the e-mail button.
 */
@Composable
fun FaqContent(state: SupportFormState, onEvent: (Any?) -> Unit) {
    // Both values are read during composition because the click handler below cannot call these
    // composable reads itself; supportEmail serves as the button's text and as the mail address.
    val context = LocalContext.current
    val supportEmail = stringResource(R.string.faq_support_email)
    // System back and the toolbar's back button both send SupportEvent.Back.
    BackHandler { onEvent(SupportEvent.Back) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .withTestTag("id_faq_view_root")
            .background(colorResource(R.color.gray_100))
            .windowInsetsPadding(WindowInsets.systemBars)
    ) {
        NavigationBar(
            title = ToolbarTitle("id_faq_view_toolbar_title", R.string.faq_title),
            leftButton = NavAction("id_faq_view_toolbar_back", R.drawable.ic_chevron_left, R.color.gray_300) {
                onEvent(SupportEvent.Back)
            }
        )
        // weight(1f) gives the scrolling part all height under the toolbar; imePadding keeps the
        // focused field above the on-screen keyboard.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .imePadding()
                .padding(horizontal = Dimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)
        ) {
            // The index only builds the entries' test tags, e.g. id_faq_view_question_0 for the
            // first; a divider follows every entry, the last one included.
            FAQ_ENTRIES.forEachIndexed { index, (question, answer) ->
                FaqEntry(index, question, answer)
                HorizontalDivider(color = colorResource(R.color.gray_200))
            }
            Spacer(Modifier.height(Dimens.spacingLarge))
            Text(
                text = stringResource(R.string.faq_support_contact_us),
                color = colorResource(R.color.gray_600),
                style = AppTextStyles.titleStyle
            )
            // Each field shows its error only when the matching error id in the state is set:
            // isError marks the field as in error and supportingText shows that string resource;
            // with a null id no supporting text is given.
            OutlinedTextField(
                value = state.name,
                onValueChange = { onEvent(SupportEvent.NameChanged(it)) },
                modifier = Modifier.fillMaxWidth().withTestTag("id_faq_view_name"),
                label = { Text(stringResource(R.string.write_to_support_name_title)) },
                placeholder = { Text(stringResource(R.string.write_to_support_name_placeholder)) },
                isError = state.nameError != null,
                supportingText = state.nameError?.let { { Text(stringResource(it), Modifier.withTestTag("id_faq_view_name_error")) } },
                singleLine = true
            )
            OutlinedTextField(
                value = state.email,
                onValueChange = { onEvent(SupportEvent.EmailChanged(it)) },
                modifier = Modifier.fillMaxWidth().withTestTag("id_faq_view_email"),
                label = { Text(stringResource(R.string.write_to_support_email_title)) },
                placeholder = { Text(stringResource(R.string.auth_hint_email)) },
                isError = state.emailError != null,
                supportingText = state.emailError?.let { { Text(stringResource(it), Modifier.withTestTag("id_faq_view_email_error")) } },
                singleLine = true
            )
            // The description field is multi-line, with a fixed height of four topSpacing units.
            OutlinedTextField(
                value = state.description,
                onValueChange = { onEvent(SupportEvent.DescriptionChanged(it)) },
                modifier = Modifier.fillMaxWidth().height(Dimens.topSpacing * 4).withTestTag("id_faq_view_description"),
                label = { Text(stringResource(R.string.rate_app_text_input_title)) },
                isError = state.descriptionError != null,
                supportingText = state.descriptionError?.let { { Text(stringResource(it), Modifier.withTestTag("id_faq_view_description_error")) } }
            )
            // Disabled while isSending is true, so the form cannot be submitted again while a
            // ticket is being sent.
            Button(
                onClick = { onEvent(SupportEvent.Submit) },
                enabled = !state.isSending,
                modifier = Modifier.fillMaxWidth().withTestTag("id_faq_view_send")
            ) {
                Text(stringResource(R.string.feedback_form_send), style = AppTextStyles.button)
            }
            // The e-mail option: the support address, which opens the mail app.
            TextButton(
                onClick = { runCatching { context.startActivity(EmailRequest().toIntent(supportEmail)) } },
                modifier = Modifier.fillMaxWidth().withTestTag("id_faq_view_write_email")
            ) {
                // The button text is the support address itself; if no app can handle the mailto
                // intent, startActivity throws and runCatching drops the error, so the tap does
                // nothing.
                Text(supportEmail, style = AppTextStyles.button)
            }
            Spacer(Modifier.height(Dimens.spacingLarge))
        }
    }
    // Shown while state.showSubmitSuccess is true; OK and dismissal both send SuccessDismissed,
    // which the view model answers with a state update and a back navigation.
    AlertDialogHost(
        isVisible = state.showSubmitSuccess,
        title = stringResource(R.string.rate_app_dialog_after_send_title),
        description = stringResource(R.string.rate_app_dialog_after_send_text),
        affirmativeButton = MessageBoxButton(
            testId = "id_faq_view_sent_ok",
            text = ResValue(R.string.ok_button_text),
            action = { onEvent(SupportEvent.SuccessDismissed) }
        ),
        dismiss = { onEvent(SupportEvent.SuccessDismissed) }
    )
}

/**
 * A question that shows its answer when tapped.
 */
@Composable
private fun FaqEntry(index: Int, question: Int, answer: Int) {
    // rememberSaveable keeps each entry's open flag across configuration changes; entries start
    // collapsed and are independent of each other.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // The whole column is the tap target, so tapping the question or the shown answer toggles the
    // entry.
    Column(modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded }.padding(vertical = Dimens.spacingSmall)) {
        Text(
            text = stringResource(question),
            modifier = Modifier.withTestTag("id_faq_view_question_$index"),
            color = colorResource(R.color.gray_600),
            style = AppTextStyles.optionStyle
        )
        // AnimatedVisibility animates the answer in and out rather than changing the entry's
        // height at once.
        AnimatedVisibility(visible = expanded) {
            Text(
                text = stringResource(answer),
                modifier = Modifier.padding(top = Dimens.spacingSmall).withTestTag("id_faq_view_answer_$index"),
                color = colorResource(R.color.gray_400),
                style = AppTextStyles.body
            )
        }
    }
}
