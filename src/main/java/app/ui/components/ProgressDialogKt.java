/*
 * Shows a modal dialog whose content is a remembered composable lambda built around the modifier.
 * It follows the Compose restart-group pattern: it decides from the changed flags whether it may
 * skip, keeps its dismiss action in composer slots, and registers a RestartLambda so the runtime
 * can call it again with the same arguments.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.room.i_2;
import app.compose.ActionWrapper;
import common.ModifierContent;
import dialogs.RestartLambda;

public abstract class ProgressDialogKt {
    public static final void ProgressAlertDialog(Modifier modifier, Function0 onDismiss, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(246945127);
        // The low bits hold the modifier's change state: 4 if it changed, 2 if not, unless the
        // caller already set them, and 48 is always added. For example, i=0 with an unchanged
        // modifier gives 2|48 = 50.
        int i2 = ((i & 6) == 0 ? (startRestartGroup.changed(modifier) ? 4 : 2) | i : i) | 48;
        // 50 & 19 = 18, so an unchanged call is skipped when the composer allows skipping. A
        // changed modifier gives 52 & 19 = 16, so the call always composes.
        if ((i2 & 19) != 18 || !startRestartGroup.getSkipping()) {
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The dismiss callback always falls back to a remembered default
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new i_2(12);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            onDismiss = (Function0) rememberedValue;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(246945127, i2, -1, "com.vpnapp.uikit.navigationComponents.ProgressAlertDialog (ProgressAlertDialog.kt:14)");
            }
            // Because 48 is always ORed in, bit 16 is set and this test is false. The
            // ActionWrapper is therefore created only while its slot is still empty.
            boolean dismissChanged = (i2 & 112) == 32;
            Object rememberedDismiss = startRestartGroup.rememberedValue();
            if (dismissChanged || rememberedDismiss == companion.getEmpty()) {
                rememberedDismiss = new ActionWrapper(onDismiss, 2);
                startRestartGroup.updateRememberedValue(rememberedDismiss);
            }
            // The first two DialogProperties flags are false, so neither a back press nor a tap
            // outside dismisses the dialog.
            AndroidDialog_androidKt.Dialog((Function0) rememberedDismiss, new DialogProperties(false, false, true), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(507196158, true, new ModifierContent(modifier, 4), startRestartGroup, 54), startRestartGroup, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the previous output of this group is
            // kept.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The runtime calls this to recompose the function by itself, passing the same
            // modifier, dismiss callback and flags.
            endRestartGroup.updateScope(new RestartLambda(modifier, onDismiss, i, 2));
        }
    }
}
