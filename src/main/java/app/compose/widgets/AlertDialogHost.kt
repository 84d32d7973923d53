package app.compose.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.window.DialogProperties

/** How a dialog places its buttons: side by side, or one under the other. */
enum class ButtonLayout {
    HORIZONTAL,
    VERTICAL,
}

/**
 * A message box with a title, a text and one or two buttons. It shows while [isVisible]; the
 * caller's state decides when it closes. Back and, when [isCancelable], a tap outside call
 * [dismiss].
 */
@Composable
fun AlertDialogHost(
    isVisible: Boolean,
    title: String,
    description: String,
    affirmativeButton: MessageBoxButton,
    dismiss: () -> Unit,
    negativeButton: MessageBoxButton? = null,
    isCancelable: Boolean = true,
    buttonLayout: ButtonLayout = ButtonLayout.HORIZONTAL,
) {
    if (!isVisible) return
    AlertDialog(
        onDismissRequest = dismiss,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = isCancelable),
        title = { Text(title, Modifier.testTag("id_alert_title")) },
        text = { Text(description, Modifier.testTag("id_alert_description")) },
        confirmButton = {
            when (buttonLayout) {
                ButtonLayout.VERTICAL -> Column(Modifier.fillMaxWidth()) {
                    MessageBoxTextButton(affirmativeButton, Modifier.fillMaxWidth())
                    negativeButton?.let { MessageBoxTextButton(it, Modifier.fillMaxWidth()) }
                }
                ButtonLayout.HORIZONTAL -> Row(horizontalArrangement = Arrangement.End) {
                    negativeButton?.let { MessageBoxTextButton(it, Modifier) }
                    MessageBoxTextButton(affirmativeButton, Modifier)
                }
            }
        },
    )
}

@Composable
private fun MessageBoxTextButton(button: MessageBoxButton, modifier: Modifier) {
    TextButton(onClick = button.action, modifier = modifier.testTag(button.testId)) {
        Text(button.text.asString())
    }
}
