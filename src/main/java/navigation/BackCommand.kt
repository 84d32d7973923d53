package navigation

import com.vpnapp.viewmodel.NavigationCommand

/**
 * Команда возврата на предыдущий экран
 */
data object BackCommand : NavigationCommand() {
    /**
     * A short label instead of the generated "BackCommand" name.
     */
    override fun toString() = "Back"
}
