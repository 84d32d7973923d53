/*
 * Stores a modifier, three booleans, a Function0 and changed flags, and on invoke replays them
 * into SwitchControlKt.CustomSwitch with the given Composer, the adjusted flags and a trailing 0.
 */
package app.compose.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckboxContent implements Function2 {
    public final Modifier modifier;
    public final boolean checked;
    public final boolean enabled;
    public final boolean error;
    public final Function0 content;
    public final int changedFlags;

    public CheckboxContent(
            Modifier modifier,
            boolean checked,
            boolean enabled,
            boolean error,
            Function0 content,
            int changedFlags
    ) {
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.error = error;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        // The incoming changed value is unboxed only to enforce its Number type; its value is
        // ignored in favour of the stored changedFlags.
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();

        // ORing in 1 sets the lowest bit, so stored 4 is sent to updateChangedFlags as 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SwitchControlKt.CustomSwitch(
                modifier,
                checked,
                enabled,
                error,
                content,
                composer,
                updateChangedFlags,
                0
        );

        return Unit.INSTANCE;
    }
}
