/*
 * Keeps resumption state for SwitchingCollector.emit: the resumed value and a state counter
 * between suspensions. On resumption it re-enters emit with itself.
 */
package belnolin;

import app.bootstrap.SwitchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** @noinspection unused*/
public final class BelnoLinContinuation extends ContinuationImpl {
    public final SwitchingCollector collector;
    public int state;
    public Object result;

    public BelnoLinContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state follows the Kotlin coroutine convention that lets emit
        // tell a resumed call from a first call.
        this.state |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
