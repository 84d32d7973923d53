package app.connection

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A home job launched by HomeEventHandler: kind 7 (a VPN error for a Russian user) loads the
 * launcher recommendation into the commentary. [continuation] is kept as the launching code
 * passes it; other kinds do nothing.
 */
class HomeJob(
    private val manager: ConnectionManager,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 7) HomeTask.LoadLauncherRecommendation(manager).run()
    }
}
