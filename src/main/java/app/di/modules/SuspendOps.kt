package app.di.modules

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * kotlinx's Flow.first() taking its frame ([SuspendOpsContinuation]) as the continuation, the way
 * the compiled call does: a resumed frame (sign bit of label set) holds the answer.
 */
object SuspendOps {
    @Suppress("UNCHECKED_CAST")
    fun run(flow: Flow<*>?, continuation: Continuation<Any?>): Any? {
        if (continuation is SuspendOpsContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            // The frame keeps the Result it was resumed with: first's value, or its failure thrown here.
            return (continuation.result as Result<Any?>).getOrThrow()
        }
        val first: suspend (Flow<Any?>) -> Any? = { it.first() }
        return (first as (Flow<*>?, Continuation<Any?>) -> Any?)(flow, continuation)
    }
}
