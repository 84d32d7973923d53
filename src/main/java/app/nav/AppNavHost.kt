package app.nav

import androidx.activity.compose.LocalActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * The app's whole navigation host: SwitchLambda 0 builds every route, starting at the splash
 * screen.
 */
@Composable
fun AppNavHost(navController: NavHostController) {
    val activity = LocalActivity.current as AppCompatActivity
    // One builder per controller and activity, so the graph is not rebuilt on recomposition.
    @Suppress("UNCHECKED_CAST")
    val builder = remember(navController, activity) {
        SwitchLambda(0, navController, activity) as NavGraphBuilder.() -> Unit
    }
    NavHost(navController = navController, startDestination = "splash_screen_route", builder = builder)
}
