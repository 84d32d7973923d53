package app.screen

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import app.screen.coroutine.NavigationCommandHandler
import navigation.BaseViewModel
import result.HomeStateHolder

/**
 * Screen hosts: each shows its content for the view model's current state holder, passes the view
 * model's event handler down, and carries out the navigation commands that the view model sends
 * while the screen is shown.
 */
object Logger {

    /**
     * Hosts one screen of the graph (servers, rate, menu, settings, policy...).
     */
    @Composable
    fun <S, E> Screen(
        navController: NavHostController,
        viewModel: BaseViewModel<S, E>,
        content: @Composable (HomeStateHolder<S>, (Any?) -> Unit) -> Unit
    ) {
        val activity = LocalActivity.current
        LaunchedEffect(viewModel) {
            viewModel.eventFlow.collect(NavigationCommandHandler(navController, activity))
        }
        val state by viewModel.readOnlyState.collectAsState()
        content(state, viewModel.eventHandler)
    }

    /**
     * Hosts the home screen; the home content gets the whole state holder, like the other screens.
     */
    @Composable
    fun <S, E> HomeHost(
        navController: NavHostController,
        viewModel: BaseViewModel<S, E>,
        content: @Composable (HomeStateHolder<S>, (Any?) -> Unit) -> Unit
    ) {
        Screen(navController, viewModel, content)
    }
}
