/*
 * Recomposition callback for the home screen. It captures every argument that
 * HomeContentComposables.HomeContent took, plus two changed-flag words. When Compose invokes it
 * with a new Composer, it replays the same call.
 */
package app.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {

    /**
     * Compose changed bitmasks from the original call. Before reuse, the first has bit 0 ORed in;
     * the second only passes through updateChangedFlags.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final State title;
    public final State subtitle;
    public final State icon;
    public final State enabled;
    public final State loading;
    public final Function0 onClickPrimary;
    public final Function0 onClickSecondary;
    public final State state;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final State extra;
    public final State trailing;

    /**
     * Arguments are stored in HomeContent's parameter order. Many share the type State or
     * Function0, so a mismatch in order would compile and silently swap values.
     */
    public ScreenContent(final State title, final State subtitle, final State icon, final State enabled, final State loading, final Function0 onClickPrimary, final Function0 onClickSecondary, final State state, final Function0 onRetry, final Function0 onDismiss, final Function0 onConfirm, final Function0 onCancel, final State extra, final State trailing, final int changedFlags, final int changedFlags2) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.enabled = enabled;
        this.loading = loading;
        this.onClickPrimary = onClickPrimary;
        this.onClickSecondary = onClickSecondary;
        this.state = state;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.extra = extra;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).intValue();

        HomeContentComposables.HomeContent(
                this.title,
                this.subtitle,
                this.icon,
                this.enabled,
                this.loading,
                this.onClickPrimary,
                this.onClickSecondary,
                this.state,
                this.onRetry,
                this.onDismiss,
                this.onConfirm,
                this.onCancel,
                this.extra,
                this.trailing,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));

        // Function2 must return an object; Unit marks completion.
        return Unit.INSTANCE;
    }
}
