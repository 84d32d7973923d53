package dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.components.ProgressDialogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the dialogs. Kind 2 replays ProgressAlertDialog with its modifier, dismiss
 * callback and first changed flags.
 */
public final class RestartLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final int changedFlags;
    public final int kind;

    public RestartLambda(Modifier modifier, Function0 onDismiss, int changedFlags, int kind) {
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        ((Integer) changedValue).intValue();
        // Bit 0 forces the replay to run.
        ProgressDialogKt.ProgressAlertDialog(this.modifier, this.onDismiss, (Composer) composerValue,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
