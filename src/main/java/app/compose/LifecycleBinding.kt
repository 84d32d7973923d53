package app.compose

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LifecycleBinding(
    val owner: LifecycleOwner,
    scope: LifecycleCoroutineScope
) {
    val scope: CoroutineScope = scope

    var job: Job? = null

    /**
     * Set true by StateObserver when its job starts. Nothing here resets it.
     */
    var launched = false
}
