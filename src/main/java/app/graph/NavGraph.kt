package app.graph

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.nav.AppNavHost

/**
 * The app's navigation host, starting at the splash screen: app.nav.SwitchLambda(0) builds every
 * route (see [AppNavHost]).
 */
@Composable
fun NavGraph(navController: NavHostController) {
    AppNavHost(navController)
}
