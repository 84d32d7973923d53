/*
 * Resumes a suspended SwitchingCollector emit by saving the value it is resumed with and
 * re-entering emit with itself as the continuation.
 */
package app.flow;

import app.bootstrap.SwitchingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SwitchingCollector emitter;

    public EmitContinuation(SwitchingCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the highest bit is set, so whatever the lower bits of state hold is kept.
        this.state |= 0x80000000;
        return emitter.emit(null, this);
    }
}
