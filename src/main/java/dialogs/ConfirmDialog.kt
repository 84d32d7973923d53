/*
 * Shows the log-out confirmation through MessageBoxDialog. The visible flag is passed straight
 * through, so the caller decides when the box appears and must hide it again.
 */
package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.widgets.MessageBoxButton
import app.compose.widgets.ResValue
import com.free.vpn.uikit.R

/**
 * The log-out confirmation: yes confirms, no or a dismissal only closes it (onDismiss).
 */
@Composable
fun ConfirmDialog(visible: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // The "no" button's action is empty, so tapping it reaches onDismiss only through
    // MessageBoxDialog's onClose, and only if that button's autoClose is set. Back or an outside
    // tap calls onDismiss directly.
    MessageBoxDialog(
        visible = visible,
        title = stringResource(R.string.logout_popup_title),
        text = stringResource(R.string.logout_popup_description),
        positiveButton = MessageBoxButton(
            testId = "id_logout_popup_button_yes",
            text = ResValue(R.string.yes_button_text),
            action = onConfirm,
        ),
        negativeButton = MessageBoxButton(
            testId = "id_logout_popup_button_no",
            text = ResValue(R.string.no_button_text),
            action = {},
        ),
        onClose = onDismiss
    )
}
