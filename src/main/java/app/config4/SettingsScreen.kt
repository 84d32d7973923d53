package app.config4

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel

/**
 * error() throws IllegalStateException when no owner is present, so this screen must be hosted
 * under a ViewModelStoreOwner.
 */
@Composable
fun SettingsScreen(navController: NavHostController) {
    // Resolve the ViewModel owner, failing with a clear message when none is provided
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    // ViewModel resolved through Koin
    val viewModel: MainViewModel = koinViewModel(viewModelStoreOwner = viewModelStoreOwner)

    // Render the UI, passing navController into the Scaffold
    SettingsScreenContent(navController, viewModel) {
        SettingsContent(viewModel)
    }
}
