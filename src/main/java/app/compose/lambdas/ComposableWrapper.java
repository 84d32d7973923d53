/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * Composer and an Integer. kind picks the target: 0 goes to ConfirmDialog, 1 to
 * CheckUpdateSnackBar, and any other value to PermissionState. content and action are typed Object
 * and Function, so one class can hold either two ComposableActions or a String and a Function1.
 * invoke casts them to whatever its branch expects.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.components.CheckUpdateSnackBarKt;

import kotlin.Function;
import kotlin.Unit;

import dialogs.ConfirmDialogKt;

import permission.PermissionStateKt;

import app.functions.ComposableAction;
import app.functions.ComposableContent;
import kotlin.jvm.functions.Function1;

public final class ComposableWrapper implements ComposableContent {
    public final int kind;
    public final Object content;
    public final boolean enabled;
    public final Function action;
    public final int flags;

    /**
     * kind is stored as given; any value other than 0 or 1 reaches the default branch, which casts
     * content to String and fails for a ComposableAction.
     */
    public ComposableWrapper(boolean enabled, ComposableAction content, ComposableAction action, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
        this.action = action;
        this.flags = flags;
    }

    /**
     * Always kind 2, so invoke treats content as a String and action as a Function1.
     */
    public ComposableWrapper(String content, boolean enabled, Function1 function1, int flags) {
        this.kind = 2;
        this.content = content;
        this.enabled = enabled;
        this.action = function1;
        this.flags = flags;
    }

    @Override // app.functions.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags are ORed with 1 before updateChangedFlags, so stored flags of 0 arrive
                // as updateChangedFlags(1).
                ConfirmDialogKt.ConfirmDialog(this.enabled, (ComposableAction) this.content, (ComposableAction) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;

            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CheckUpdateSnackBarKt.CheckUpdateSnackBar(this.enabled, (ComposableAction) this.content, (ComposableAction) this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;

            default:
                // This branch only casts obj2 and calls getClass instead of unboxing it; a null or
                // non-Integer still throws before PermissionState is called.
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                PermissionStateKt.PermissionState((String) this.content, this.enabled, (Function1) this.action, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
