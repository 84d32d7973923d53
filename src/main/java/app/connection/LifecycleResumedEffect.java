/*
 * A suspend block that checks the current lifecycle state once when it starts. Only if the state
 * is RESUMED does it pass ResumedEvent.INSTANCE to the stored callback. It does not wait for or
 * observe later state changes, so each launch makes one check and returns Unit.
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

public final class LifecycleResumedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State<? extends Lifecycle.State> lifecycleState;
    public final Function1 onResumed;

    public LifecycleResumedEffect(Function1 function1, State<? extends Lifecycle.State> state, Continuation continuation) {
        super(2, continuation);
        this.onResumed = function1;
        this.lifecycleState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the callback and the state holder into a new instance bound to the given
        // continuation; the receiver argument is not kept.
        return new LifecycleResumedEffect(this.onResumed, this.lifecycleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs a fresh instance on every call, so repeated launches share no coroutine state.
        return ((LifecycleResumedEffect) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The State is read when the block runs, so a launch while the lifecycle is below RESUMED
        // invokes nothing.
        if (this.lifecycleState.getValue() == Lifecycle.State.RESUMED) {
            this.onResumed.invoke(ResumedEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
