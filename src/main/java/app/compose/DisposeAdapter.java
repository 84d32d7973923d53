/*
 * Lets an ActionTask serve as a DisposableEffect result, so each dispose call from Compose runs
 * the task's invoke.
 */
package app.compose;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposeAdapter implements DisposableEffectResult {
    public final ActionTask action;

    public DisposeAdapter(ActionTask action) {
        this.action = action;
    }

    @Override
    public void dispose() {
        this.action.invoke();
    }
}
