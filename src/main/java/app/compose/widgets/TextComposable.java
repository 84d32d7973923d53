/*
 * Captures the arguments of one BoldTwoWordsTitle overload and replays that call when invoked with
 * a Composer and an Integer.
 */
package app.compose.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import app.functions.ComposableContent;

public final class TextComposable implements ComposableContent {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final TextStyle style;
    public final int flags;
    public final int padding;
    public final int extra;
    public final int align;

    public TextComposable(int kind, Modifier modifier, String text, TextStyle textStyle, int flags, int padding, int extra, int align) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.style = textStyle;
        this.flags = flags;
        this.padding = padding;
        this.extra = extra;
        this.align = align;
    }

    @Override // app.functions.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Here extra, not flags, is ORed with 1 and run through updateChangedFlags. flags goes
        // unchanged just before the Composer, align goes last, and kind is a plain argument of the
        // call, not a branch selector.
        BoldTwoWordsTitleKt.BoldTwoWordsTitle(this.kind, this.modifier, this.text, this.style, this.flags, this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(this.extra | 1), this.align);
        return Unit.INSTANCE;
    }
}
