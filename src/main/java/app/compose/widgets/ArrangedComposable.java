/*
 * Captures the eight arguments of AppTextField.ArrangedText and replays that call whenever it is
 * invoked with a Composer and an Integer. Every field is final and set once, so each invoke passes
 * the same values apart from the Composer.
 */
package app.compose.widgets;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.functions.ComposableContent;

public final class ArrangedComposable implements ComposableContent {
    public final Modifier modifier;
    public final String text;
    public final int spacing;
    public final int minWidth;
    public final int maxWidth;
    public final Arrangement.Horizontal arrangement;
    public final String label;
    public final int flags;

    public ArrangedComposable(Modifier modifier, String text, int spacing, int minWidth, int maxWidth, Arrangement.Horizontal horizontal, String label, int flags) {
        this.modifier = modifier;
        this.text = text;
        this.spacing = spacing;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.arrangement = horizontal;
        this.label = label;
        this.flags = flags;
    }

    @Override // app.functions.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags are ORed with 1 and passed through updateChangedFlags. obj2 is only
        // cast and null-checked above, and its value never reaches the call.
        AppTextField.ArrangedText(this.modifier, this.text, this.spacing, this.minWidth, this.maxWidth, this.arrangement, this.label, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
