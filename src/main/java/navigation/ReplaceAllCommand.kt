package navigation

import com.vpnapp.viewmodel.NavigationCommand

/**
 * Команда замены всего стека направлением [direction]
 */
data class ReplaceAllCommand(val direction: String = "home_screen_route/{home_screen_arg_key}") : NavigationCommand() {
    /**
     * The default route keeps its braced placeholder; nothing fills it here.
     */
    override fun toString() = "ReplaceAll(direction=$direction)"
}
