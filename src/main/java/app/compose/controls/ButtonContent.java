package app.compose.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import components.IconSpec;
import components.MenuRowKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for MenuRow (a menu row with start and end icons). It keeps the arguments of the last call so the
 * composable can be run again with the same values when its scope is invalidated.
 */
public final class ButtonContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final IconSpec leadingIcon;
    public final IconSpec trailingIcon;
    public final Function0 content;
    public final int changedFlags;

    public ButtonContent(
            Modifier modifier,
            String text,
            boolean enabled,
            IconSpec leadingIcon,
            IconSpec trailingIcon,
            Function0 content,
            int changedFlags
    ) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();

        // Setting bit 0 forces the re-run to execute rather than skip. Without it, an invalidated
        // scope could be skipped and never redraw.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        MenuRowKt.MenuRow(
                modifier,
                text,
                enabled,
                leadingIcon,
                trailingIcon,
                content,
                composer,
                updateChangedFlags
        );

        return Unit.INSTANCE;
    }
}
