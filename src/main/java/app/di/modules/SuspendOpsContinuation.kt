package app.di.modules

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import rl.ContinuationImpl

/** Continuation state for [SuspendOps.run]. */
class SuspendOpsContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    @JvmField var ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>? = null
    /** The collector first() collects with; it keeps the first value. */
    @JvmField var target: FlowCollector<Any?>? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the call as a resumption, so run continues from the saved
        // label instead of starting fresh.
        label = label or Int.MIN_VALUE
        return SuspendOps.run(null, this)
    }
}
