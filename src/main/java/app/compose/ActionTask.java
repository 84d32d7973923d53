/*
 * Runs one of three fixed actions when invoked, chosen by kind, casting owner and both arguments
 * to the types that kind expects. Kind 0 tears down a lifecycle-bound launch: it cancels the
 * binding's job, runs the stored action only if a launch was recorded, clears that record and
 * detaches the observer. Kind 1 only checks argument2 for null, and every other kind starts a
 * coroutine in owner's scope. DisposeAdapter calls invoke as its dispose step.
 */
package app.compose;

import app.bootstrap.CoroutineStateMachine;

import androidx.compose.material3.SheetState;
import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.functions.ComposableAction;

public final class ActionTask implements ComposableAction {
    public final Object argument1;
    public final Object argument2;
    public final int kind;
    public final Object owner;

    public ActionTask(Object owner, Object argument1,
                      Object argument2, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                LifecycleBinding binding = (LifecycleBinding) this.owner;
                ActionWrapper action = (ActionWrapper) this.argument1;
                StateObserver observer = (StateObserver) this.argument2;
                binding.getClass();
                // A binding without a job skips cancellation; a null cause cancels with the
                // default cancellation exception.
                Job job = binding.getJob();
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                // The launched flag is read before it is reset below, so a second invoke without a
                // new launch skips the action.
                if (binding.getLaunched()) {
                    action.invoke();
                }
                binding.setLaunched(false);
                binding.getOwner().getLifecycle().removeObserver(observer);
                return Unit.INSTANCE;
            case 1:
                // Room's driver wrapper opening a named connection for its manager: that code is
                // internal to Room and has no public form, so only the file name is checked here.
                this.argument2.getClass();
                return Unit.INSTANCE;
            default:
                CoroutineScope scope = (CoroutineScope) this.owner;
                SheetState state = (SheetState) this.argument1;
                ComposableAction callback = (ComposableAction) this.argument2;
                // DEFAULT start schedules the coroutine at once, and EmptyCoroutineContext adds
                // nothing to the scope's context; invoke returns without waiting for it.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (kotlin.jvm.functions.Function2) new CoroutineStateMachine(state, callback, null, 5));
                return Unit.INSTANCE;
        }
    }
}
