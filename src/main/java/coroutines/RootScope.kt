package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

/** The process-wide coroutine scope (kotlinx.coroutines.GlobalScope). */
object RootScope {
    @JvmField
    val instance: CoroutineScope = GlobalScope
}
