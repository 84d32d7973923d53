package app.di.modules

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The thread-local values that the ThreadContextElements of [context] replaced when it was entered
 * (filled by ModuleFactory case 13, one slot per element, in fold order), so that they can be
 * restored pairwise when it is left.
 */
class ThreadContextHolder(@JvmField val context: CoroutineContext, count: Int) {
    @JvmField val values = arrayOfNulls<Any?>(count)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<*>>(count)
    @JvmField var index = 0

}
