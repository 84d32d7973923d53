package rl;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl (the base of suspend-function resume frames) in a form the app's Kotlin resume frames can extend (the stdlib class is internal). */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
