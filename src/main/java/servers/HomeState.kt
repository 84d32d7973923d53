@file:JvmName("HomeState")

package servers

import androidx.compose.runtime.Composable
import app.connection.ConnectionManager
import app.connection.HomeScreenContent
import org.koin.androidx.compose.koinViewModel
import result.HomeStateHolder

/**
 * The home screen's body for [state]: [isStarted] asks for the auto-connect, [onDismiss] runs once
 * the splash is settled, and the screen's events go to [eventHandler].
 */
@Composable
fun HomeContent(
    isStarted: Boolean,
    state: HomeStateHolder<app.connection.HomeState>,
    onDismiss: () -> Unit,
    eventHandler: (Any?) -> Unit,
) {
    HomeScreenContent(isStarted, onDismiss, false, koinViewModel<ConnectionManager>())(state, eventHandler)
}
