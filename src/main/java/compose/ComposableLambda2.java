/*
 * Composable callback with two modes. Selector 0 renders AppTheme.Content around the stored slot
 * lambda; any other selector renders SplashContent for the stored AppVariation. Both paths unbox
 * and ignore the Int argument and return Unit.INSTANCE.
 */
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.vpnapp.globalconfig.build.AppVariation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.splash.SplashScreenKt;

import ui.AppTheme;

/** @noinspection unused*/
public final class ComposableLambda2 implements Function2 {
    /**
     * Decides how value is cast: 0 expects a Function2 and anything else expects an AppVariation.
     * A mismatched pair fails with ClassCastException.
     */
    public final int selector;
    public final Object value;
    public final int changedFlags;

    public ComposableLambda2(Object value, int changedFlags, int selector) {
        this.selector = selector;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        switch (this.selector) {
            case 0: {
                Function2 composableSlot = (Function2) this.value;
                Composer composer1 = (Composer) composer;
                ((Integer) intValue).intValue();
                // Compose restart lambdas set the lowest changed bit (value 1) and normalize it
                // with updateChangedFlags to mark the call as forced, so the child does not skip.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AppTheme.Content(composableSlot, composer1, $changed);
                return Unit.INSTANCE;
            }
            default: {
                AppVariation appVariation = (AppVariation) this.value;
                Composer composer2 = (Composer) composer;
                ((Integer) intValue).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SplashScreenKt.SplashContent(appVariation, composer2, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
