package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import toolbar.ToolbarTitle;

/**
 * Restart lambda that re-invokes NavigationBar with the captured arguments and flags.
 */
public final class ProgressDialogContent implements zl.e_2 {
    public final Modifier modifier;
    public final ToolbarTitle titleState;
    public final ButtonConfig leftButton;
    public final ButtonConfig rightButton;
    public final int changedFlags;
    public final int defaultFlags;

    public ProgressDialogContent(Modifier modifier, ToolbarTitle titleState, ButtonConfig leftButton, ButtonConfig rightButton, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.titleState = titleState;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // OR-ing 1 sets the lowest bit before updating, so changedFlags 6 is passed on as 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        NavigationBarKt.NavigationBar(this.modifier, this.titleState, this.leftButton, this.rightButton, (Composer) composer, updatedFlags, this.defaultFlags);
        return ll.a0_2.a;
    }
}
