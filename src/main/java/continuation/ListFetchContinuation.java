/*
 * Resumption state for ConnectionState.loadList. It holds the resumed value, a state counter and a
 * list slot, and re-enters loadList with itself when the coroutine resumes.
 */
package continuation;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** @noinspection unused*/
public final class ListFetchContinuation extends ContinuationImpl {
    public List list;
    public int state;
    public Object result;
    public final ConnectionState owner;


    public ListFetchContinuation(ConnectionState connectionState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = connectionState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state follows the Kotlin convention that tells loadList this call
        // resumes a suspension.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadList(null, this);
    }
}
