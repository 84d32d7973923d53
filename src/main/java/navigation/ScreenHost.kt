package navigation

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import app.screen.coroutine.NavigationCommandHandler

/**
 * Hosts one screen: shows [content] for the data of the view model's current state, and carries out
 * the navigation commands that the view model sends while the screen is shown.
 */
@Composable
fun <State> ScreenHost(
    navController: NavHostController,
    viewModel: BaseViewModel<State, *>,
    content: @Composable (State) -> Unit
) {
    val activity = LocalActivity.current
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect(NavigationCommandHandler(navController, activity))
    }
    val state by viewModel.readOnlyState.collectAsState()
    content(state.value)
}
