package app.config4

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.sqlite.db.framework.ComposeScreenLambda
import app.screen.coroutine.NavigationCommandHandler

/**
 * Hosts the settings screen: carries out the view model's navigation commands while [content]
 * is shown.
 */
@Composable
fun SettingsScreenContent(
    navController: NavHostController,
    viewModel: MainViewModel,
    content: @Composable () -> Unit,
) {
    val activity = LocalActivity.current
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect(NavigationCommandHandler(navController, activity))
    }
    content()
}

/**
 * The settings body (ComposeScreenLambda variant 2) for the view model's current state; the
 * view model also answers the reconnect dialog.
 */
@Composable
fun SettingsContent(viewModel: MainViewModel) {
    val state by viewModel.readOnlyState.collectAsState()
    val body = remember(viewModel) { ComposeScreenLambda(viewModel, 2) }
    body(state, viewModel.eventHandler, currentComposer, 0)
}
