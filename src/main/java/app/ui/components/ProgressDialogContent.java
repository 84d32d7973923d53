/*
 * A Function2 that calls NavigationBar again with the arguments captured at construction and
 * recomputed changed flags, the shape the Compose runtime uses to recompose a single call on its
 * own.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressDialogContent implements Function2 {
    public final Modifier modifier;
    public final NavigationTitle titleState;
    public final NavAction leftButton;
    public final NavAction rightButton;
    public final int changedFlags;
    public final int defaultFlags;

    public ProgressDialogContent(Modifier modifier, NavigationTitle titleState, NavAction leftButton, NavAction rightButton, int changedFlags, int defaultFlags) {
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
        // ORing in the lowest bit before updateChangedFlags marks the call as forced, so
        // NavigationBar runs again rather than being skipped as unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        NavigationBarKt.NavigationBar(this.modifier, this.titleState, this.leftButton, this.rightButton, (Composer) composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
