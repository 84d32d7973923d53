/*
 * Builds click callbacks for annotated text that turn a character offset into an event when the
 * annotation at that offset carries the expected tag.
 */
package app.policy

import androidx.compose.ui.text.AnnotatedString
import support.EmailRequest

/**
 * Only the first annotation covering the offset is checked, so a matching annotation that comes
 * after another one at the same offset is ignored.
 */
fun policyLinkClickHandler(
    annotatedText: AnnotatedString,
    onTagClicked: (Any) -> Unit
): (Int) -> Unit = { offset: Int ->
    annotatedText.getStringAnnotations(offset, offset)
        .firstOrNull()
        ?.let {
            if (it.tag == "policy_tag") {
                onTagClicked(PolicyEvent.OpenPolicy)
            }
        }
}

fun emailLinkClickHandler(
    annotatedText: AnnotatedString,
    onTagClicked: (Any) -> Unit
): (Int) -> Unit = { offset: Int ->
    annotatedText.getStringAnnotations(offset, offset)
        .firstOrNull()
        ?.let {
            if (it.tag == "email_tag") {
                onTagClicked(EmailRequest())
            }
        }
}
