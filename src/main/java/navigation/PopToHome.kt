package navigation

import com.vpnapp.viewmodel.NavigationCommand

/**
 * Returns to the home screen, dropping every screen above it.
 */
data object PopToHome : NavigationCommand()
