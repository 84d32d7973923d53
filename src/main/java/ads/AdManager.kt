package ads

import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

/**
 * Shows an app open ad whenever the app comes back to the foreground. [appContext] loads an ad
 * and [configReader] shows the loaded one; both run in [applicationScope] as children of
 * [appLifecycleObserver].
 */
class AdManager {
    lateinit var applicationScope: CoroutineScope
    lateinit var appContext: suspend () -> Boolean
    lateinit var configReader: suspend () -> Boolean
    lateinit var appLifecycleObserver: Job

    private var controller: AdController? = null

    /**
     * Starts following the app's foreground state; a second call changes nothing. Must run on the
     * main thread.
     */
    fun start() {
        if (controller != null) return
        val observer = AdController(this)
        controller = observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }

    /**
     * Cancels a show or load still running; the manager keeps following the foreground state.
     */
    fun reset() {
        appLifecycleObserver.cancelChildren()
    }
}
