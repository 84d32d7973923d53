package app.di.modules

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn

/**
 * Flow terminal calls under the short name the decompiled code uses (kotlinx FlowKt).
 */
object n_2 {
    /** Collects [flow] in [scope] (launchIn). */
    @JvmStatic
    fun t(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** The first value of [flow] (first). */
    @JvmStatic
    suspend fun p(flow: Flow<*>): Any? = flow.first()

    /** The first value of [flow] (first), as compose.image.PainterImageCallback's size wait calls it. */
    @JvmStatic
    suspend fun n(flow: Flow<*>): Any? = flow.first()
}
