/*
 * Sets a MutableState to false when invoked and returns Unit.
 */
package app.compose.widgets;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.functions.ComposableAction;

public final class ResetFlagAction implements ComposableAction {
    public final int kind;
    public final MutableState state;

    public ResetFlagAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // app.functions.ComposableAction
    public final Object invoke() {
        // Kind 0 and every other kind make the same write, so any kind clears the flag, and a flag
        // that is already false stays false.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
