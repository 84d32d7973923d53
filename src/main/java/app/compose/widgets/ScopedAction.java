package app.compose.widgets;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import app.functions.ComposableAction;

/**
 * All four kinds behave the same; only the kind number passed to AdRepository differs.
 */
public final class ScopedAction implements ComposableAction {
    public final int kind;
    public final MessageBoxButton trigger;
    public final CoroutineScope scope;
    public final ComposableAction action;

    /**
     * trigger is read when invoke runs, so a later change to its autoClose is picked up.
     */
    public ScopedAction(MessageBoxButton connectionState, CoroutineScope coroutineScope, ComposableAction composableAction, int kind) {
        this.kind = kind;
        this.trigger = connectionState;
        this.scope = coroutineScope;
        this.action = composableAction;
    }

    // When the button closes its box, the close and then the button's action run in a coroutine of the scope; otherwise the button's action runs at once.
    @Override // app.functions.ComposableAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MessageBoxButton connectionState = this.trigger;
                if (connectionState.getAutoClose()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdRepository(this.action, connectionState, null, 0));
                    return Unit.INSTANCE;
                }
                // Without closing, nothing is launched and the button's action runs at once on the
                // calling thread.
                connectionState.getAction().invoke();
                return Unit.INSTANCE;

            case 1:
                MessageBoxButton connectionState2 = this.trigger;
                if (connectionState2.getAutoClose()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdRepository(this.action, connectionState2, null, 1));
                    return Unit.INSTANCE;
                }
                connectionState2.getAction().invoke();
                return Unit.INSTANCE;

            case 2:
                MessageBoxButton connectionState3 = this.trigger;
                if (connectionState3.getAutoClose()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdRepository(this.action, connectionState3, null, 2));
                    return Unit.INSTANCE;
                }
                connectionState3.getAction().invoke();
                return Unit.INSTANCE;

            default:
                MessageBoxButton connectionState4 = this.trigger;
                if (connectionState4.getAutoClose()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdRepository(this.action, connectionState4, null, 3));
                    return Unit.INSTANCE;
                }
                connectionState4.getAction().invoke();
                return Unit.INSTANCE;
        }
    }
}
