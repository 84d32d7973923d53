// Stand-in for Material's SideSheetBehavior.StateSettlingTracker (private there, so not public API of the
// served artifact). It keeps the behaviour's drag helper itself, since Material
// keeps it private. settleTo posts SwitchRunnableM case 22 on the sheet view, as the tracker posts its step.
package sheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class SettleTracker {
    public final SideSheetBehavior<?> behavior;
    public final View view;
    public final ViewDragHelper dragHelper;
    public int targetState;
    public boolean settlePosted;

    public SettleTracker(SideSheetBehavior<?> behavior, View view, ViewDragHelper dragHelper) {
        this.behavior = behavior;
        this.view = view;
        this.dragHelper = dragHelper;
    }

    /** Settles towards state on the next animation frame, posting the step once at a time. */
    public void settleTo(int state) {
        targetState = state;
        if (!settlePosted && view != null) {
            view.postOnAnimation(new app.dispatch2.SwitchRunnableM(this, 22));
            settlePosted = true;
        }
    }
}
