/*
 * Behaves the same as LifecycleResumedEffect. On start it reads the lifecycle state once and calls
 * the stored callback with ResumedEvent.INSTANCE only when the state is RESUMED. It completes with
 * Unit in either case and never suspends.
 */
package app.connection;

import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class LifecycleResumedEffectAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State<? extends Lifecycle.State> lifecycleState;
    public final Function1 onResumed;

    public LifecycleResumedEffectAlt(Function1 function1, State<? extends Lifecycle.State> state, Continuation continuation) {
        super(2, continuation);
        this.onResumed = function1;
        this.lifecycleState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance bound to the given continuation with the same callback and state
        // holder; the first argument is ignored.
        return new LifecycleResumedEffectAlt(this.onResumed, this.lifecycleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invocation creates and runs its own instance, so no coroutine state is carried
        // between launches.
        return ((LifecycleResumedEffectAlt) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any state other than RESUMED, such as STARTED or CREATED, skips the callback entirely.
        if (this.lifecycleState.getValue() == Lifecycle.State.RESUMED) {
            this.onResumed.invoke(ResumedEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
