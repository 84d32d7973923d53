package permission

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState

/** The answer to a runtime permission request. */
data class PermissionResult(val isGranted: Boolean)

/**
 * Asks the system for [permission] each time [shouldRequest] turns true and reports the answer.
 * Before Android 13 there is nothing to ask for notifications: the answer is granted at once.
 */
@Composable
fun PermissionState(
    permission: String,
    shouldRequest: Boolean,
    permissionResult: (PermissionResult) -> Unit,
) {
    val onResult = rememberUpdatedState(permissionResult)
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onResult.value(PermissionResult(granted))
    }
    LaunchedEffect(shouldRequest) {
        if (!shouldRequest) return@LaunchedEffect
        if (permission == Manifest.permission.POST_NOTIFICATIONS && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            onResult.value(PermissionResult(true))
        } else {
            launcher.launch(permission)
        }
    }
}
