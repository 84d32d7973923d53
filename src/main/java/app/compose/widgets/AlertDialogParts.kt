@file:JvmName("AlertDialogHost")

package app.compose.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties
import app.compose.controls.Outlined
import app.compose.controls.CustomButton
import app.compose.controls.PrimaryVariant
import app.compose.controls.SecondaryVariant
import app.compose.controls.Filled
import app.compose.withTestTag
import com.bumptech.glide.e_2
import style.ButtonStyle

// The parts of the app's message boxes, as their restart lambdas replay them (Java sees them as
// AlertDialogHost.AlertDialogContent and AlertDialogHost.ConfigurableDialog).

/**
 * One message box button: runs the button's action, then closes the box when the button closes
 * automatically.
 */
@Composable
fun AlertDialogContent(
    modifier: Modifier,
    button: MessageBoxButton,
    buttonStyle: ButtonStyle,
    variant: e_2,
    onClose: () -> Unit
) {
    CustomButton(
        testId = button.testId,
        text = button.text.asString(),
        modifier = modifier,
        buttonStyle = buttonStyle,
        variant = variant,
        onClick = {
            button.action()
            if (button.autoClose) onClose()
        },
        align = TextAlign.Center
    )
}

/**
 * A message box with a title, a text, extra content under the text and one or two buttons
 * (side by side or one under the other). Back and, when cancelable, a tap outside call
 * onDismiss.
 */
@Composable
fun ConfigurableDialog(
    modifier: Modifier = Modifier,
    visible: Boolean,
    title: String,
    text: String,
    positiveButton: MessageBoxButton,
    negativeButton: MessageBoxButton? = null,
    onDismiss: () -> Unit,
    cancelable: Boolean = true,
    buttonLayout: ButtonLayout = ButtonLayout.HORIZONTAL,
    content: @Composable () -> Unit = {}
) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = cancelable),
        title = { Text(title, Modifier.withTestTag("id_alert_title")) },
        text = {
            Column {
                Text(text, Modifier.withTestTag("id_alert_description"))
                content()
            }
        },
        confirmButton = {
            when (buttonLayout) {
                ButtonLayout.VERTICAL -> Column(Modifier.fillMaxWidth()) {
                    AlertDialogContent(Modifier.fillMaxWidth(), positiveButton, PrimaryVariant.INSTANCE, Filled, onDismiss)
                    negativeButton?.let {
                        AlertDialogContent(Modifier.fillMaxWidth(), it, SecondaryVariant.INSTANCE, Outlined, onDismiss)
                    }
                }
                ButtonLayout.HORIZONTAL -> Row(horizontalArrangement = Arrangement.End) {
                    negativeButton?.let {
                        AlertDialogContent(Modifier, it, SecondaryVariant.INSTANCE, Outlined, onDismiss)
                    }
                    AlertDialogContent(Modifier, positiveButton, PrimaryVariant.INSTANCE, Filled, onDismiss)
                }
            }
        },
    )
}
