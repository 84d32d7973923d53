/*
 * Holds the suspended state of a SwitchingCollector.emit call; when resumed it records the
 * incoming result, sets the sign bit of bits and calls emit again with itself as the continuation.
 */
package compose.image;

import app.bootstrap.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final SwitchingCollector collector;
    public Object result;
    public int bits;

    public EmitContinuation(SwitchingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.bits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
