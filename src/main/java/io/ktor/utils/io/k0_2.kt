package io.ktor.utils.io

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines' launch as the decompiled code calls it (launch$default). */
object k0_2 {
    /** Launches [block] in [scope] on [context]; [flags] are the default-argument bits (start is always DEFAULT). */
    fun u(scope: CoroutineScope, context: CoroutineContext, block: suspend (CoroutineScope) -> Unit, flags: Int): Job =
        scope.launch(context) { block(this) }
}
