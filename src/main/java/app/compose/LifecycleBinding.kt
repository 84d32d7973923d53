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

    /**
     * Compares [owner] and [scope] with the bound ones: another owner with another scope, another
     * owner with the same scope, or no difference.
     */
    fun diff(owner: LifecycleOwner, scope: CoroutineScope): ComparisonResult = when {
        owner !== this.owner && scope !== this.scope -> ComparisonResult.DIFFERENCE_LIFECYCLE_AND_SCOPE
        owner !== this.owner -> ComparisonResult.DIFFERENCE_LIFECYCLE
        else -> ComparisonResult.NO_DIFFERENCE
    }
}
