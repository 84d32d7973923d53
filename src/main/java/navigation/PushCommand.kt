package navigation

import com.vpnapp.viewmodel.NavigationCommand

/**
 * Команда перехода на направление [direction]
 */
data class PushCommand(val direction : String): NavigationCommand() {
    /**
     * Same shape as the generated text, but drops the "Command" suffix.
     */
    override fun toString() = "Push(direction=$direction)"
}
