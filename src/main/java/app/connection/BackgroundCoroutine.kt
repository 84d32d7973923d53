package app.connection

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home's background start work, launched by ServiceControlCoroutine variant 1: it loads the
 * backend popup, then checks whether the rate prompt may show. [kind] and [continuation] are kept
 * as the launching code passes them; every kind does the same work.
 */
class BackgroundCoroutine(
    private val manager: ConnectionManager,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        HomeTask.LoadPopup(manager).run()
        HomeTask.WaitForConnection(manager).run()
    }
}
