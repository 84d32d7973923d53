/*
 * Recomposition callback that calls com.bumptech.glide.e_2.a again with the new Composer and the
 * captured changed flags.
 */
package app.nav;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    public final int changedFlags;

    public ScreenContentLambda(final int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).intValue();

        // Bit 0 is ORed into the stored flags before updateChangedFlags. The Integer argument is
        // unboxed but otherwise ignored.
        com.bumptech.glide.e_2.a(
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
        );

        return Unit.INSTANCE;
    }
}
