package vpn.screen

import com.vpnapp.viewmodel.NavigationCommand

/**
 * A screen model with a configured link; CoroutineStateMachine arity 8 opens [config]'s link
 * through [navigate].
 */
interface ConnectionViewModel {
    val config: LinkConfig

    fun navigate(command: NavigationCommand)
}

/** The configured link (a URL). */
fun interface LinkConfig {
    fun value(): String
}
