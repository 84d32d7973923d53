package app.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import feature.about.AboutScreen
import app.graph.NavGraph
import app.home.HomeDetailsScreen
import app.home.HomeScreen
import app.info.InfoScreen
import app.config4.SettingsScreen
import app.splash.SplashScreen
import app.support.SupportScreen
import org.koin.androidx.compose.koinViewModel

/**
 * Composable content shared by the app scaffold (index 0) and the navigation graph
 * destinations (all other indices). The argument is the scaffold padding for index 0
 * and the back stack entry otherwise; neither is read by the content.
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
            1 -> HomeDetailsScreen(navController)
            2 -> AboutScreen(navController)
            3 -> InfoScreen(navController)
            4 -> SplashScreen(navController, null)
            5 -> SupportScreen(navController)
            6 -> com.bumptech.glide.c.b(navController)
            7 -> HomeScreen(navController, null)
            8 -> com.bumptech.glide.c.a(navController)
            else -> SettingsScreen(navController)
        }
    }
}
