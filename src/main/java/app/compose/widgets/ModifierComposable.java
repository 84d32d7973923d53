/*
 * Captures the arguments of AlertDialogHost.AlertDialogContent and replays that call when invoked
 * with a Composer and an Integer; only the Composer changes between calls.
 */
package app.compose.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bumptech.glide.e_2;

import style.ButtonStyle;

import kotlin.Unit;

import app.functions.ComposableAction;
import app.functions.ComposableContent;

public final class ModifierComposable implements ComposableContent {
    public final Modifier modifier;
    public final MessageBoxButton state;
    public final ButtonStyle image;
    public final e_2 loader;
    public final ComposableAction onClick;
    public final int flags;

    public ModifierComposable(Modifier modifier, MessageBoxButton connectionState, ButtonStyle typography, e_2 appUtils, ComposableAction composableAction, int flags) {
        this.modifier = modifier;
        this.state = connectionState;
        this.image = typography;
        this.loader = appUtils;
        this.onClick = composableAction;
        this.flags = flags;
    }

    @Override // app.functions.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // obj2 is unboxed above only to check its type. The call gets the stored flags ORed with 1
        // and passed through updateChangedFlags, so flags of 2 become updateChangedFlags(3).
        AlertDialogHost.AlertDialogContent(this.modifier, this.state, this.image, this.loader, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
