/*
 * Adapts a Function0 to ComposableAction: invoke runs the wrapped function and returns Unit,
 * whatever that function returned.
 */
package app.compose;

import kotlin.Unit;

import app.functions.ComposableAction;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements ComposableAction {
    public final int kind;
    public final Function0 action;

    public ActionWrapper(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                Function0 action = this.action;
                // Only kind 1 skips a null action; kind 0 and the other kinds call it directly and
                // throw NullPointerException on null.
                if (action != null) {
                    action.invoke();
                }

                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
