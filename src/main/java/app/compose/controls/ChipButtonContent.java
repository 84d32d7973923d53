/*
 * Holds every argument of one ChipButtonKt.ChipButton call and, when invoked with a Composer,
 * makes that call again with the stored values, the composer and one adjusted changed-flags word.
 * The call ends with that flags word, and no extra int follows it.
 */
package app.compose.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ChipButtonKt.ChipButton. The two colours are kept as primitive longs and passed
 * through as they are.
 */
public final class ChipButtonContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final boolean selected;
    public final ChipVariant variant;
    public final Function0 content;
    public final Shape shape;
    public final long borderColor;
    public final long containerColor;
    public final int changedFlags;

    public ChipButtonContent(
            Modifier modifier,
            String text,
            boolean enabled,
            boolean selected,
            ChipVariant variant,
            Function0 content,
            Shape shape,
            long borderColor,
            long containerColor,
            int changedFlags
    ) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.variant = variant;
        this.content = content;
        this.shape = shape;
        this.borderColor = borderColor;
        this.containerColor = containerColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        // The second argument is only unboxed as a Number; a non-Number throws ClassCastException,
        // and its value never reaches ChipButton.
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();

        // Only the stored flags are forwarded, with bit value 1 forced on: stored 0 becomes 1
        // before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Argument order follows the constructor, so adding or moving a parameter means changing
        // the field, the constructor and this call together.
        ChipButtonKt.ChipButton(
                modifier,
                text,
                enabled,
                selected,
                variant,
                content,
                shape,
                borderColor,
                containerColor,
                composer,
                updateChangedFlags
        );

        return Unit.INSTANCE;
    }
}
