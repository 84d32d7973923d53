package app.compose.widgets;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import app.functions.ComposableAction;

/**
 * All four kinds behave the same; only the kind number passed to AutoCloseCoroutine differs.
 */
public final class ScopedAction implements ComposableAction {
    public final int kind;
    public final MessageBoxButton trigger;
    public final CoroutineScope scope;
    public final ComposableAction action;

    /**
     * trigger is read when invoke runs, so a later change to its autoClose is picked up.
     */
    public ScopedAction(MessageBoxButton button, CoroutineScope coroutineScope, ComposableAction composableAction, int kind) {
        this.kind = kind;
        this.trigger = button;
        this.scope = coroutineScope;
        this.action = composableAction;
    }

    // When the button closes its box, the close and then the button's action run in a coroutine of the scope; otherwise the button's action runs at once.
    @Override // app.functions.ComposableAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MessageBoxButton button = this.trigger;
                if (button.getAutoClose()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoCloseCoroutine(this.action, button, null, 0));
                    return Unit.INSTANCE;
                }
                // Without closing, nothing is launched and the button's action runs at once on the
                // calling thread.
                button.getAction().invoke();
                return Unit.INSTANCE;

            case 1:
                MessageBoxButton button2 = this.trigger;
                if (button2.getAutoClose()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoCloseCoroutine(this.action, button2, null, 1));
                    return Unit.INSTANCE;
                }
                button2.getAction().invoke();
                return Unit.INSTANCE;

            case 2:
                MessageBoxButton button3 = this.trigger;
                if (button3.getAutoClose()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoCloseCoroutine(this.action, button3, null, 2));
                    return Unit.INSTANCE;
                }
                button3.getAction().invoke();
                return Unit.INSTANCE;

            default:
                MessageBoxButton button4 = this.trigger;
                if (button4.getAutoClose()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoCloseCoroutine(this.action, button4, null, 3));
                    return Unit.INSTANCE;
                }
                button4.getAction().invoke();
                return Unit.INSTANCE;
        }
    }
}
