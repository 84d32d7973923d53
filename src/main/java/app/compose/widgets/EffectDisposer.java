/*
 * Cleans up an effect when Compose disposes it, in one of two ways chosen by kind. Kind 0 runs two
 * ComposableActions in order, handle first. Any other kind stops a Timer and clears the timer
 * state held by a TimerHandle.
 */
package app.compose.widgets;

import androidx.compose.runtime.DisposableEffectResult;

import app.uikit.animation.TimerHandle;

import java.util.Timer;

import app.functions.ComposableAction;

public final class EffectDisposer implements DisposableEffectResult {
    public final int kind;
    public final Object handle;
    public final Object listener;

    public EffectDisposer(int kind, Object handle, Object listener) {
        this.kind = kind;
        this.handle = handle;
        this.listener = listener;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((ComposableAction) this.handle).invoke();
                ((ComposableAction) this.listener).invoke();
                break;

            default:
                Timer timer = (Timer) this.handle;
                // cancel stops future tasks and purge then drops the cancelled ones from the
                // queue; the state is cleared only after both.
                timer.cancel();
                timer.purge();
                ((TimerHandle) this.listener).timerState.setValue(null);
                break;
        }
    }
}
