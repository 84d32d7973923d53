package app.compose.widgets;

import lang.Unit;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;

import functions.ComposableAction;

/**
 * All four kinds behave the same; only the kind number passed to AdRepository differs.
 */
public final class ScopedAction implements ComposableAction {
    public final int kind;
    public final ConnectionState trigger;
    public final CoroutineScope scope;
    public final ComposableAction action;

    /**
     * trigger is read when invoke runs, so a later change to active is picked up.
     */
    public ScopedAction(ConnectionState connectionState, CoroutineScope coroutineScope, ComposableAction composableAction, int kind) {
        this.kind = kind;
        this.trigger = connectionState;
        this.scope = coroutineScope;
        this.action = composableAction;
    }

    // When the state is active the action is launched in the scope, otherwise the state's own callback runs.
    @Override // functions.ComposableAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ConnectionState connectionState = this.trigger;
                if (connectionState.active) {
                    CoroutineBuilders.launch(this.scope, null, null, new AdRepository(this.action, connectionState, null, 0), 3);
                    return Unit.INSTANCE;
                }
                // When inactive, nothing is launched and onInactive runs at once on the calling
                // thread.
                connectionState.onInactive.invoke();
                return Unit.INSTANCE;

            case 1:
                ConnectionState connectionState2 = this.trigger;
                if (connectionState2.active) {
                    CoroutineBuilders.launch(this.scope, null, null, new AdRepository(this.action, connectionState2, null, 1), 3);
                    return Unit.INSTANCE;
                }
                connectionState2.onInactive.invoke();
                return Unit.INSTANCE;

            case 2:
                ConnectionState connectionState3 = this.trigger;
                if (connectionState3.active) {
                    CoroutineBuilders.launch(this.scope, null, null, new AdRepository(this.action, connectionState3, null, 2), 3);
                    return Unit.INSTANCE;
                }
                connectionState3.onInactive.invoke();
                return Unit.INSTANCE;

            default:
                ConnectionState connectionState4 = this.trigger;
                if (connectionState4.active) {
                    CoroutineBuilders.launch(this.scope, null, null, new AdRepository(this.action, connectionState4, null, 3), 3);
                    return Unit.INSTANCE;
                }
                connectionState4.onInactive.invoke();
                return Unit.INSTANCE;
        }
    }
}
