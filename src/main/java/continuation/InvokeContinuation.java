/*
 * Resumption state for ConnectionState.update. It stores the resumed value and calls update again
 * with itself when the coroutine resumes.
 */
package continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** @noinspection unused*/
public final class InvokeContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final ConnectionState owner;

    public InvokeContinuation(ConnectionState connectionState, ContinuationImpl semaphoreWithPriority) {
        super(semaphoreWithPriority);
        this.owner = connectionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state marks this as a resumption under the Kotlin coroutine convention,
        // so update can distinguish it from a first call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}
