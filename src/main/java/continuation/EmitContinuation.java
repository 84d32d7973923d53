/*
 * Resumption state for SwitchingCollector.emit. It stores the value the coroutine resumes with and
 * re-enters emit, passing itself so the suspended call can continue.
 */
package continuation;

import app.bootstrap.SwitchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** @noinspection unused*/
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SwitchingCollector collector;

    public EmitContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state follows the Kotlin coroutine convention for telling emit that this
        // call is a resumption, not a fresh start.
        this.state |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
