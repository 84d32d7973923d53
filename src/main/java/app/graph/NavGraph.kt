package app.graph

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.splash.SplashScreen

/**
 * The app's navigation host, starting at the splash screen. The graph holds the routes whose
 * screens are in the build; app.nav.SwitchLambda(0) builds the whole graph once they all are.
 */
@Composable
fun NavGraph(navController: NavHostController) {
    NavHost(navController = navController, startDestination = "splash_screen_route") {
        composable("splash_screen_route") { SplashScreen(navController) }
    }
}
