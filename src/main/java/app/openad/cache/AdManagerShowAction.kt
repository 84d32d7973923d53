package app.openad.cache

import ads.AdController
import ads.AdManager
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the loaded app open ad of [manager], then loads the next one.
 */
class AdManagerShowAction(
    private val manager: AdManager,
    private val controller: AdController,
    private val parent: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.configReader()
        manager.appContext()
    }
}
