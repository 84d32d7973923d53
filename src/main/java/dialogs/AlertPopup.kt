package dialogs

import androidx.compose.runtime.Composable
import app.compose.widgets.AlertDialogHost
import app.compose.widgets.MessageBoxButton

/**
 * An alert with [title], [message] and one [confirmButton]; shown while [visible]. [onDismiss]
 * runs on back and, when [cancelable], on a tap outside.
 */
@Composable
fun AlertPopup(
    visible: Boolean,
    title: String,
    message: String,
    confirmButton: DialogButton,
    onDismiss: () -> Unit,
    cancelable: Boolean = true,
) {
    AlertDialogHost(
        isVisible = visible,
        title = title,
        description = message,
        affirmativeButton = MessageBoxButton(
            testId = confirmButton.testId,
            text = confirmButton.text,
            action = confirmButton.onClick
        ),
        dismiss = onDismiss,
        isCancelable = cancelable
    )
}
