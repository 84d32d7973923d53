/*
 * Navigation command carrying an Android Intent; toString embeds the Intent's own text.
 */
package navigation

import android.content.Intent
import com.vpnapp.viewmodel.NavigationCommand

/**
 * Команда перехода по [intent]
 */
data class ToIntentCommand(
    val intent: Intent,
) : NavigationCommand() {
    override fun toString() = "ToIntent(intent=$intent)"
}
