/*
 * Shows the privacy policy consent screen. PolicyScreen passes the view model's event callback to
 * PolicyContent, which builds the note with tagged link ranges, routes taps on them, and sends
 * accept and decline presses as PolicyEvent values. Link taps go through policyLinkClickHandler
 * and emailLinkClickHandler, each called with the annotated text and a tag callback. An
 * EmailRequest is handled here by starting an activity, and every other event goes to the view
 * model.
 */
package app.policy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.navigation.NavHostController
import app.compose.withTestTag
import app.screen.Logger
import app.uikit.theme.AppTextStyles
import app.uikit.theme.Dimens
import com.free.vpn.uikit.R
import org.koin.androidx.compose.koinViewModel
import support.EmailRequest

/**
 * The privacy policy screen: the note with its policy and e-mail links, and the accept and decline
 * buttons.
 */
@Composable
fun PolicyScreen(navController: NavHostController, viewModel: PolicyViewModel = koinViewModel()) {
    // The screen has no state of its own, so the state argument is ignored and only onEvent is
    // used.
    Logger.Screen(navController, viewModel) { _, onEvent ->
        PolicyContent(onEvent)
    }
}

/**
 * The e-mail link opens the mail app here; the other events go to the view model.
 */
@Composable
fun PolicyContent(onEvent: (Any?) -> Unit) {
    val context = LocalContext.current
    // The address is read once here, both to find its range in the note and to fill the e-mail
    // intent.
    val supportEmail = stringResource(R.string.faq_support_email)
    val linkColor = colorResource(R.color.primary_200)
    val text = buildPolicyText(
        stringResource(R.string.policy_note_5_part_full),
        stringResource(R.string.policy_note_5_part_policy_part),
        supportEmail,
        SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)
    )
    // Remembered with onEvent and supportEmail as keys, so a new event callback or address
    // rebuilds it.
    val onTagClicked: (Any) -> Unit = remember(onEvent, supportEmail) {
        { event ->
            if (event is EmailRequest) {
                // runCatching keeps a failing start, such as no app able to handle the intent,
                // from crashing the screen; the failure is dropped.
                runCatching { context.startActivity(event.toIntent(supportEmail)) }
            } else {
                onEvent(event)
            }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .withTestTag("id_policy_view_root")
            .background(colorResource(R.color.gray_100))
            .windowInsetsPadding(WindowInsets.systemBars)
            .padding(horizontal = Dimens.spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(Dimens.topSpacing))
        Text(
            text = stringResource(R.string.consent_title),
            modifier = Modifier.fillMaxWidth().withTestTag("id_policy_view_title"),
            color = colorResource(R.color.gray_600),
            style = AppTextStyles.title
        )
        Spacer(Modifier.height(Dimens.spacingMedium))
        // weight(1f) gives the note all the space left by the title and buttons, and scrolling
        // lets a long note fit without pushing the buttons off screen.
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // Both handlers get every tap offset, the policy one first and then the e-mail one.
            ClickableText(
                text = text,
                modifier = Modifier.fillMaxWidth().withTestTag("id_policy_view_text"),
                style = AppTextStyles.body.copy(color = colorResource(R.color.gray_400)),
                onClick = { offset ->
                    policyLinkClickHandler(text, onTagClicked)(offset)
                    emailLinkClickHandler(text, onTagClicked)(offset)
                }
            )
        }
        Spacer(Modifier.height(Dimens.spacingMedium))
        // Accept and decline go straight to the view model, not through onTagClicked.
        Button(
            onClick = { onEvent(PolicyEvent.AcceptPolicy) },
            modifier = Modifier.fillMaxWidth().withTestTag("id_policy_view_accept"),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.primary_200))
        ) {
            Text(text = stringResource(R.string.consent_button), style = AppTextStyles.button)
        }
        TextButton(
            onClick = { onEvent(PolicyEvent.Decline) },
            modifier = Modifier.fillMaxWidth().withTestTag("id_policy_view_decline")
        ) {
            Text(
                text = stringResource(R.string.no_button_text),
                color = colorResource(R.color.gray_400),
                style = AppTextStyles.button
            )
        }
        Spacer(Modifier.height(Dimens.spacingMedium))
    }
}

/**
 * The policy note [full] with its [policy] part tagged "policy_tag" and the support address
 * [email] tagged "email_tag", each where it occurs in the note.
 */
fun buildPolicyText(full: String, policy: String, email: String, linkStyle: SpanStyle): AnnotatedString =
    buildAnnotatedString {
        append(full)
        // Each tag is added only where its part is found, at its first occurrence. For the note
        // "Read our Policy" and the part "Policy", indexOf gives 9, so the range is 9 to 15.
        listOf("policy_tag" to policy, "email_tag" to email).forEach { (tag, part) ->
            val start = if (part.isEmpty()) -1 else full.indexOf(part)
            if (start >= 0) {
                // The annotation carries the part's own text under its tag, and the same range
                // gets the link style, so the styled text and the clickable range always coincide.
                addStringAnnotation(tag = tag, annotation = part, start = start, end = start + part.length)
                addStyle(linkStyle, start, start + part.length)
            }
        }
    }
