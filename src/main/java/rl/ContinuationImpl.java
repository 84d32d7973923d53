package rl;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl (the base of suspend-function resume frames) under the name app.state.SuspendContinuation imports. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
