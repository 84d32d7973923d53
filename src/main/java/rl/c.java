package rl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl (the base of suspend-function resume frames) under the decompiled name. */
public abstract class c extends ContinuationImpl {
    public c(Continuation<Object> completion) {
        super(completion);
    }
}
