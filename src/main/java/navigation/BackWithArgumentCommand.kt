package navigation

import com.vpnapp.viewmodel.NavigationCommand

/**
 * Команда возврата на предыдущий экран с передачей [keyValue]
 */
data class BackWithArgumentCommand(val keyValue: Pair<String, Any?>): NavigationCommand() {
    /**
     * Same shape as the generated text, but drops the "Command" suffix.
     */
    override fun toString() = "BackWithArgument(keyValue=$keyValue)"
}
