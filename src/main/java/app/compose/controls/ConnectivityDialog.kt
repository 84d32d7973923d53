package app.compose.controls

import androidx.compose.runtime.Composable
import app.compose.widgets.AlertDialogHost
import app.compose.widgets.MessageBoxButton
import app.compose.widgets.Str

/**
 * Tells the user that there is no network connection; its button ([action]) leads to the
 * network settings, and dismissing it calls [dismiss]. It does not close itself.
 */
@Composable
fun ConnectivityDialog(
    dialogTitle: String,
    description: String,
    buttonLabel: String,
    maxLines: Int,
    action: () -> Unit,
    dismiss: () -> Unit,
) {
    AlertDialogHost(
        isVisible = true,
        title = dialogTitle,
        description = if (maxLines == Int.MAX_VALUE) description else description.lines().take(maxLines).joinToString("\n"),
        affirmativeButton = MessageBoxButton(
            testId = "id_connectivity_dialog_button",
            text = Str(buttonLabel),
            action = action,
        ),
        dismiss = dismiss,
    )
}
