/*
 * A three-argument suspend function that takes a caught Throwable as its second argument. It
 * passes that Throwable to ConnectionManager.setError and completes with Unit without suspending.
 */
package app.connection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

public final class ErrorForwardingCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final int variant;
    public final ConnectionManager manager;

    public ErrorForwardingCoroutine(ConnectionManager connectionManager, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.manager = connectionManager;
    }

    @Override
    public final Object invoke(Object obj, Object th, Object continuation) {
        // Each call builds a new instance bound to the given continuation, so the error is held
        // per call. The first argument is dropped and variant is copied unchanged.
        ErrorForwardingCoroutine coroutine = new ErrorForwardingCoroutine(this.manager, (Continuation) continuation, this.variant);
        coroutine.error = (Throwable) th;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown here and the error
        // is never forwarded.
        ResultKt.throwOnFailure(obj);
        // every variant forwards the caught error to the view model
        this.manager.setError(this.error);
        return Unit.INSTANCE;
    }
}
