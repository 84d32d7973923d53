package notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.widgets.AlertDialogHost
import app.compose.widgets.MessageBoxButton
import app.compose.widgets.ResValue
import com.free.vpn.uikit.R

/**
 * While the receiver is true, explains why the app asks to post notifications (the VPN status
 * notification): proceed asks for the permission, cancel closes the explanation.
 */
@Composable
fun Boolean.NotificationPermissionHandler(
    proceedClick: () -> Unit,
    cancelClick: () -> Unit,
) {
    AlertDialogHost(
        isVisible = this,
        title = stringResource(R.string.connect_permission_title),
        description = stringResource(R.string.connect_permission_description),
        affirmativeButton = MessageBoxButton(
            testId = "id_notification_permission_proceed",
            text = ResValue(R.string.ok_button_text),
            action = proceedClick,
        ),
        negativeButton = MessageBoxButton(
            testId = "id_notification_permission_cancel",
            text = ResValue(R.string.no_button_text),
            action = cancelClick,
        ),
        dismiss = cancelClick,
    )
}
