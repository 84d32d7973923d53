/*
 * Singleton navigation command without data that asks to reopen the app.
 */
package navigation

import com.vpnapp.viewmodel.NavigationCommand

/**
 * Команда переоткрытия приложения
 */
data object ReopenAppCommand : NavigationCommand() {
    override fun toString() = "ReopenApp"
}
