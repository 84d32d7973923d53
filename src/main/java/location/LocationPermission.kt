/*
 * Shows the location question as an extension on Boolean, so a visibility flag reads as
 * flag.LocationPermission(...). The flag goes unchanged to AlertDialogHost as isVisible, so the
 * caller must clear it for the dialog to disappear.
 */
package location

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.widgets.AlertDialogHost
import app.compose.widgets.ButtonLayout
import app.compose.widgets.MessageBoxButton
import app.compose.widgets.ResValue
import com.free.vpn.uikit.R

/**
 * While the receiver is true, asks about the location: proceed goes on, settings opens the app's
 * system settings, cancel closes the dialog.
 */
@Composable
fun Boolean.LocationPermission(
    proceedClick: () -> Unit,
    settingsClick: () -> Unit,
    cancelClick: () -> Unit,
) {
    // OK maps to proceedClick, the settings_button_more button in the negative slot maps to
    // settingsClick, and any dismissal maps to cancelClick. ButtonLayout.VERTICAL stacks the two
    // buttons instead of placing them side by side.
    AlertDialogHost(
        isVisible = this,
        title = stringResource(R.string.settings_location_selection_title),
        description = stringResource(R.string.setting_select_location),
        affirmativeButton = MessageBoxButton(
            testId = "id_location_permission_proceed",
            text = ResValue(R.string.ok_button_text),
            action = proceedClick,
        ),
        negativeButton = MessageBoxButton(
            testId = "id_location_permission_settings",
            text = ResValue(R.string.settings_button_more),
            action = settingsClick,
        ),
        dismiss = cancelClick,
        buttonLayout = ButtonLayout.VERTICAL,
    )
}
