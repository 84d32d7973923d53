/*
 * Replays one CustomButtonKt.CustomButton call from stored fields when invoked with a Composer.
 * Besides textAlign it carries four int words: changedFlags is forwarded unchanged before the
 * composer, changedFlags1 and changedFlags2 each pass through updateChangedFlags after it, and
 * defaultFlags goes last as stored.
 */
package app.compose.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.bumptech.glide.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import style.ButtonStyle;

public final class ChipContent implements Function2 {
    /**
     * Untyped first argument, passed to CustomButton as given without a cast.
     */
    public final Object value;
    public final String label;
    public final Modifier modifier;
    public final ButtonStyle variant;

     public final e_2 image;
    public final ButtonSize style;
    public final boolean enabled;
    public final long containerColor;
    public final Function0 content;
    // TextAlign as the compiled CustomButton takes it (its int value).
    public final int textAlign;
    public final Shape shape;
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int defaultFlags;

    public ChipContent(
            Object value,
            String label,
            Modifier modifier,
            ButtonStyle variant,
            e_2 image,
            ButtonSize style,
            boolean enabled,
            long containerColor,
            Function0 content,
            int textAlign,
            Shape shape,
            int changedFlags,
            int changedFlags1,
            int changedFlags2,
            int defaultFlags
    ) {
        this.value = value;
        this.label = label;
        this.modifier = modifier;
        this.variant = variant;
        this.image = image;
        this.style = style;
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.content = content;
        this.textAlign = textAlign;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        // The changed value is unboxed only as a type check, and its number is discarded.
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();

        // Only the first word after the composer gets bit value 1 forced on, so a changedFlags1 of
        // 4 is sent as 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags1 | 1);
        // The second word is normalised without ORing in 1, so a changedFlags2 of 4 goes into
        // updateChangedFlags as 4.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        // Arguments keep constructor order through shape; the raw changedFlags sits between shape
        // and the composer without going through updateChangedFlags, and defaultFlags is appended
        // unmodified.
        CustomButtonKt.CustomButton(
                value,
                label,
                modifier,
                variant,
                image,
                style,
                enabled,
                containerColor,
                content,
                textAlign,
                shape,
                changedFlags,
                composer,
                updateChangedFlags,
                updateChangedFlags1,
                defaultFlags
        );

        return Unit.INSTANCE;
    }
}
