package common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A dialog body that only takes a modifier. Kind 4 is the progress dialog's spinner.
 */
public final class ModifierContent implements Function2 {
    public final Modifier modifier;
    public final int kind;

    public ModifierContent(Modifier modifier, int kind) {
        this.modifier = modifier;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = ((Integer) changedValue).intValue();
        // Skips when nothing changed and the composer may skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProgressContentKt.ProgressContent(this.modifier, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
