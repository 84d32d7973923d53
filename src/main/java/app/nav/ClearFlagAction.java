/*
 * Sets one boolean in the SavedStateHandle of the navigation controller's current back stack entry
 * to false. Kind 0 clears change_server, and any other kind clears repeat_asking_permission.
 */
package app.nav;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction implements Function0<Unit> {

  public final int kind;
  public final NavHostController controller;

  public ClearFlagAction(final NavHostController controller, int kind) {
    this.kind = kind;
    this.controller = controller;
  }

  @Override
  public final Unit invoke() {
    switch (this.kind) {
      case 0:
        // With no current entry, for example an empty back stack, the call does nothing and still
        // returns Unit.
        final NavBackStackEntry currentEntry = this.controller.getCurrentBackStackEntry();
        if (currentEntry != null) {
          final SavedStateHandle savedStateHandle;
          if ((savedStateHandle = currentEntry.getSavedStateHandle()) != null) {
            // Writes FALSE instead of removing the key, so later reads get false rather than null.
            savedStateHandle.set( "change_server", Boolean.FALSE );
          }
        }

        return Unit.INSTANCE;
      default:

        final NavBackStackEntry currentEntry2 = this.controller.getCurrentBackStackEntry();
        if (currentEntry2 != null) {
          final SavedStateHandle savedStateHandle2;
          if ((savedStateHandle2 = currentEntry2.getSavedStateHandle()) != null) {
            savedStateHandle2.set( "repeat_asking_permission", Boolean.FALSE );
          }
        }

        return Unit.INSTANCE;
    }
  }
}
