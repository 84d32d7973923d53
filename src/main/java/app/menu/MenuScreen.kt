/*
 * Shows the menu screen by handing a remembered ComposeScreenLambda body to Logger.Screen, which
 * calls it with the view model's state and event callback.
 */
package app.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.sqlite.db.framework.ComposeScreenLambda
import app.screen.Logger
import org.koin.androidx.compose.koinViewModel

/**
 * The menu screen (menu_screen_route): its body is ComposeScreenLambda variant 1.
 */
@Composable
fun MenuScreen(navController: NavHostController, viewModel: MenuViewModel = koinViewModel()) {
    // Remembered per navController, so recomposition reuses the same body until the controller
    // changes.
    val body = remember(navController) { ComposeScreenLambda(navController, 1) }
    Logger.Screen(navController, viewModel) { state, onEvent ->
        body(state, onEvent, currentComposer, 0)
    }
}
