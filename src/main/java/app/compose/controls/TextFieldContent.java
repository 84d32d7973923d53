/*
 * Keeps the fourteen values of one CustomTextFieldKt.CustomTextField call and replays them on
 * invoke with the given Composer. The twelve value fields go out in constructor order, followed by
 * the composer, two changed-flag words and a literal 0. The first flags word gets bit value 1
 * forced on, while the second is only normalised.
 */
package app.compose.controls;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import app.validation.InputValidationState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final Modifier modifier;
    public final String value;
    public final String label;
    /**
     * maxLines is not range-checked here; whatever int was stored reaches CustomTextField.
     */
    public final int maxLines;
    /**
     * Typed TextFieldSize despite its name; it is forwarded in the fifth position exactly as
     * stored.
     */
    public final TextFieldSize colors;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final VisualTransformation visualTransformation;
    /**
     * The leading icon is a Function0 and the trailing icon a Function1, so the two icon slots are
     * not interchangeable.
     */
    public final Function0 leadingIcon;
    public final Function1 trailingIcon;
    /**
     * Typed InputValidationState; forwarded as the eleventh argument.
     */
    public final InputValidationState interactionSource;
    public final boolean enabled;
    public final int changedFlags;
    public final int changedFlags1;

    public TextFieldContent(
            Modifier modifier,
            String value,
            String label,
            int maxLines,
            TextFieldSize colors,
            TextStyle textStyle,
            KeyboardOptions keyboardOptions,
            VisualTransformation visualTransformation,
            Function0 leadingIcon,
            Function1 trailingIcon,
            InputValidationState interactionSource,
            boolean enabled,
            int changedFlags,
            int changedFlags1
    ) {
        this.modifier = modifier;
        this.value = value;
        this.label = label;
        this.maxLines = maxLines;
        this.colors = colors;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.visualTransformation = visualTransformation;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        // The changed argument is checked to be a Number and then ignored.
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();

        // A changedFlags of 0 becomes 1 before updateChangedFlags, while a changedFlags1 of 6 goes
        // in as 6.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
        // The last 0 is a constant, not a stored field, so every replay sends the same value.
        CustomTextFieldKt.CustomTextField(
                modifier,
                value,
                label,
                maxLines,
                colors,
                textStyle,
                keyboardOptions,
                visualTransformation,
                leadingIcon,
                trailingIcon,
                interactionSource,
                enabled,
                composer,
                updateChangedFlags,
                updateChangedFlags1,
                0
        );

        return Unit.INSTANCE;
    }
}
