package app.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import feature.about.AboutRoute
import app.graph.NavGraph
import app.menu.MenuScreen
import app.policy.PolicyScreen
import app.pool.PoolParamsScreen
import app.screen.WebViewScreen
import app.config4.SettingsScreen
import app.splash.SplashScreen
import support.FaqScreen
import org.koin.androidx.compose.koinViewModel

/**
 * Composable content shared by the app scaffold (index 0) and the navigation graph
 * destinations (all other indices). The argument is the scaffold padding for index 0
 * and the back stack entry otherwise; only the web view screen (index 5) reads it, for its route
 * arguments.
 */
class NavContentLambda(val navController: NavHostController, val index: Int) {

    @Composable
    operator fun invoke(argument: Any) {
        // Any index not matched below, including negative ones, falls through to SettingsScreen,
        // so a wrong index shows settings instead of failing.
        when (index) {
            0 -> {
                // Resolves the app view model so it is created for the current store owner.
                koinViewModel<AppViewModel>()
                // The graph gets the same controller the destinations receive, so their navigation
                // calls act on this host's back stack.
                NavGraph(navController)
            }
            1 -> FaqScreen(navController)
            2 -> SettingsScreen(navController)
            3 -> AboutRoute(navController)
            4 -> SplashScreen(navController)
            5 -> WebViewScreen(navController, argument as NavBackStackEntry)
            6 -> com.bumptech.glide.c.showServersScreen(navController)
            7 -> PolicyScreen(navController)
            8 -> com.bumptech.glide.c.showRateScreen(navController)
            9 -> MenuScreen(navController)
            10 -> PoolParamsScreen(navController)
            else -> SettingsScreen(navController)
        }
    }
}
