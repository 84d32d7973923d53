/*
 * Composable body that draws a Material 3 Checkbox from a captured checked state, change callback
 * and modifier, with colours built from the primary_200 and white resources. When the changed bits
 * report no change and the composer is skipping, it skips the group instead of drawing.
 */
package app.compose.controls;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.free.vpn.uikit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomCheckbox implements Function2 {
    public final boolean $checked;
    public final Function1<Boolean, Unit> $onCheckedChange;
    public final Modifier $modifier;

    public CustomCheckbox(Modifier modifier, boolean checked, Function1<Boolean, Unit> onCheckedChange) {
        this.$checked = checked;
        this.$onCheckedChange = onCheckedChange;
        this.$modifier = modifier;
    }

    public Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = ((Integer) changedValue).intValue();
        // Skipping needs both conditions: changed & 3 equal to 2 and getSkipping true. For
        // example, changed 6 (6 & 3 = 2) can skip, while changed 3 always draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Trace start and end are each guarded by isTraceInProgress, so no events are emitted
            // when tracing is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1745153923, changed, -1, "com.vpnapp.uikit.inputControls.CustomCheckbox.<anonymous> (CustomCheckbox.kt:31)");
            }
            CheckboxDefaults checkboxDefaults = CheckboxDefaults.INSTANCE;
            int primaryColor = R.color.primary_200;
            // The same primary_200 id is passed for the first two colour arguments.
            CheckboxColors colors = CheckboxColorsKt.checkboxColors(
                    primaryColor, primaryColor, R.color.white, composer, 0
            );
            CheckboxKt.Checkbox(this.$checked, this.$onCheckedChange, this.$modifier, false, colors, null, composer, 48, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
