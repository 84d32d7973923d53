package app.compose;

import app.bootstrap.CoroutineStateMachine;

import androidx.compose.material3.SheetState;
import androidx.room.BaseRoomConnectionManager;

import app.runtime.Unit;

import app.coroutines.LaunchScope;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CancellableHandle;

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
        // kind picks the behaviour and fixes how owner and both arguments are cast; a mismatched
        // object throws ClassCastException.
        switch (this.kind) {
            case 0:
                LifecycleBinding binding = (LifecycleBinding) this.owner;
                ActionWrapper action = (ActionWrapper) this.argument1;
                StateObserver observer = (StateObserver) this.argument2;
                // Throws NullPointerException here if owner is null, before any teardown starts.
                binding.getClass();
                CancellableHandle job = binding.job;
                if (job != null) {
                    job.cancel(null);
                }
                // The action runs only while launched is set; clearing it afterwards stops a
                // second invoke from repeating it.
                if (binding.launched) {
                    action.invoke();
                }
                binding.launched = false;
                // Removed last so the observer gets no further lifecycle events after teardown.
                binding.owner.getLifecycle().removeObserver(observer);
                return Unit.INSTANCE;
            case 1:
                return BaseRoomConnectionManager.DriverWrapper.a((BaseRoomConnectionManager) this.owner,
                        (BaseRoomConnectionManager.DriverWrapper) this.argument1, (String) this.argument2);
            default:
                LaunchScope scope = (LaunchScope) this.owner;
                SheetState state = (SheetState) this.argument1;
                ComposableAction callback = (ComposableAction) this.argument2;
                // Launch returns at once and does not wait for the started work.
                CoroutineBuilders.launch(scope, null, null,
                        new CoroutineStateMachine(state, callback, null, 5), 3);
                return Unit.INSTANCE;
        }
    }
}
