package effects

import app.splash.SplashEvent
import kotlinx.coroutines.CoroutineScope

/**
 * The start effect of a screen: sends its start event to [eventHandler] once the screen is shown.
 * Kind 3 is the splash screen's start. [argument] is not used.
 */
class StartEffect(
    private val eventHandler: (Any?) -> Unit,
    private val argument: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> eventHandler(SplashEvent.Start)
        }
    }
}
