package permission

import android.app.NotificationManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Keeps the home state's do-not-disturb (zen) flag in step with the system: each time the screen
 * comes back and whenever the flag changes, the system's interruption filter is read, and a
 * difference is reported through [onZenModeChanged]. It draws nothing. While [isEnabled] is false
 * nothing is read.
 */
@Composable
fun ConnectToggle(
    isZenEnabled: Boolean,
    isEnabled: Boolean,
    onZenModeChanged: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    val onChanged = rememberUpdatedState(onZenModeChanged)
    LaunchedEffect(isZenEnabled, isEnabled, lifecycleState) {
        if (!isEnabled) return@LaunchedEffect
        val manager = context.getSystemService(NotificationManager::class.java) ?: return@LaunchedEffect
        // Any filter stricter than "all" means do-not-disturb is on.
        val zen = manager.currentInterruptionFilter > NotificationManager.INTERRUPTION_FILTER_ALL
        if (zen != isZenEnabled) onChanged.value(zen)
    }
}
