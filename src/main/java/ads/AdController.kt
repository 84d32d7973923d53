package ads

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.openad.cache.AdManagerShowAction
import kotlinx.coroutines.launch

/**
 * The process lifecycle observer of [manager]: after the app has been in the background, its
 * return to the foreground shows an app open ad.
 */
class AdController(val manager: AdManager) : DefaultLifecycleObserver {
    private var wasInBackground = false

    override fun onStop(owner: LifecycleOwner) {
        wasInBackground = true
    }

    override fun onStart(owner: LifecycleOwner) {
        if (!wasInBackground) return
        wasInBackground = false
        manager.applicationScope.launch(manager.appLifecycleObserver, block = AdManagerShowAction(manager, this, null))
    }
}
