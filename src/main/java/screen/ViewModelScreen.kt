package screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.screen.Logger
import navigation.BaseViewModel

/**
 * Hosts a screen whose content needs only the data of the view model's state (not its kind) and
 * the event handler.
 */
@Composable
fun <S, E> ViewModelScreen(
    navController: NavHostController,
    viewModel: BaseViewModel<S, E>,
    content: @Composable (S, (Any?) -> Unit) -> Unit
) {
    Logger.Screen(navController, viewModel) { state, onEvent ->
        content(state.value, onEvent)
    }
}
