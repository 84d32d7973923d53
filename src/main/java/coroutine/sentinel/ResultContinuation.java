/*
 * Continuation for a suspending ResultOwner.resume call; on resumption it stores the incoming
 * result, sets the sign bit of label and hands itself back to owner.resume.
 */
package coroutine.sentinel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public final ResultOwner owner;
    public Object result;

    public ResultContinuation(ResultOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
