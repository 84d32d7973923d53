/*
 * Captures the arguments of a BoldTwoWordsTitle overload (title, modifier, subtitle, a TextStyle
 * and two line counts) and replays that call when invoked with a Composer and an Integer.
 */
package app.compose.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import app.functions.ComposableContent;

public final class TextFieldComposable implements ComposableContent {
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final TextStyle style;
    public final int maxLines;
    public final int minLines;
    public final int flags;

    /**
     * kind is the last parameter but is stored first, and any int is accepted.
     */
    public TextFieldComposable(String title, Modifier modifier, String subtitle, TextStyle textStyle, int maxLines, int minLines, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.style = textStyle;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.flags = flags;
    }

    @Override // app.functions.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 and every other kind make the same call with the same arguments.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // maxLines comes before minLines, as in the fields. The flags are ORed with 1
                // before updateChangedFlags, so 0 becomes updateChangedFlags(1).
                BoldTwoWordsTitleKt.BoldTwoWordsTitle(this.title, this.modifier, this.subtitle, this.style, this.maxLines, this.minLines, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;

            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                BoldTwoWordsTitleKt.BoldTwoWordsTitle(this.title, this.modifier, this.subtitle, this.style, this.maxLines, this.minLines, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
