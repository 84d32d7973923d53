/*
 * Captures one set of CustomServersDropDown arguments in final fields and replays them through
 * invoke, which Compose calls with a Composer and an int-valued changed argument. The constructor
 * stores each reference as given without checks, and invoke forwards every field in constructor
 * order, then the composer, the adjusted flags and a literal 0.
 */
package app.compose.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardContent implements Function2 {
    public final Modifier modifier;
    public final ServerItemColors icon;
    public final String title;
    public final String subtitle;
    public final Integer badgeCount;
    public final ServerEndIconState action;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;

    public CardContent(
            Modifier modifier,
            ServerItemColors icon,
            String title,
            String subtitle,
            Integer badgeCount,
            ServerEndIconState action,
            boolean selected,
            boolean enabled,
            Function0 onClick,
            int changedFlags
    ) {
        this.modifier = modifier;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.badgeCount = badgeCount;
        this.action = action;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        // Both casts throw ClassCastException on the wrong type; the changed value is unboxed but
        // its number is discarded, so only the stored changedFlags reach the callee.
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();

        // Bit value 1 is set before updateChangedFlags: stored 6 becomes 7, and stored 7 stays 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CustomServersDropDownKt.CustomServersDropDown(
                modifier,
                icon,
                title,
                subtitle,
                badgeCount,
                action,
                selected,
                enabled,
                onClick,
                composer,
                updateChangedFlags,
                0
        );

        return Unit.INSTANCE;
    }
}
