/*
 * Runs the wrapped action only if the owner's lifecycle is at least RESUMED at the moment of
 * invocation. Otherwise the call is dropped, not queued. Both kind branches behave the same way.
 */
package app.home.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WhenResumedAction implements Function0 {

  public final int kind;
  public final LifecycleOwner owner;
  public final Function0 action;

  public WhenResumedAction(final LifecycleOwner owner, final Function0 action, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        // RESUMED is the highest lifecycle state, so STARTED or any lower state skips the action.
        if (this.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
          this.action.invoke();
        }

        break;
      default:

        if (this.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
          this.action.invoke();
        }

        break;
    }
    return Unit.INSTANCE;
  }
}
