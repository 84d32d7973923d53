/*
 * Singleton navigation command, carrying no data, that asks to finish.
 */
package navigation

import com.vpnapp.viewmodel.NavigationCommand

/**
 * Команда завершения
 */
data object FinishCommand : NavigationCommand() {
    override fun toString() = "Finish"
}
