/*
 * Holds every argument of one BannerView call so Compose can replay it. Invoke passes the stored
 * modifier, status, layout, flags, content and callback on unchanged, together with the composer
 * it is given. The changed argument is only unboxed and its value dropped; the stored changedFlags
 * go in its place.
 */
package app.compose;

import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ads.metrics.BannerStatus;

import kotlin.Unit;

import app.functions.ComposableAction;
import app.functions.ComposableContent;
import app.functions.Function3Lambda;

public final class BannerViewContent implements ComposableContent {
    public final int changedFlags;
    public final Function3Lambda content;
    public final int flags1;
    public final int flags2;
    public final FrameLayout layout;
    public final BannerStatus state;
    public final Modifier modifier;
    public final ComposableAction callback;
    /**
     * Selects the switch branch and is also the last argument handed to BannerView.
     */
    public final int kind;

    public BannerViewContent(Modifier modifier, BannerStatus state, FrameLayout layout,
                              int flags1, int flags2, Function3Lambda content,
                              ComposableAction callback, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.layout = layout;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.content = content;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both kinds make the same call; kind only travels on as the default-argument mask.
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                BannerViewKt.BannerView(
                        this.modifier,
                        this.state,
                        this.layout,
                        this.flags1,
                        this.flags2,
                        this.content,
                        this.callback,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.kind);
                break;
            default:
                ((Integer) changed).intValue();
                BannerViewKt.BannerView(
                        this.modifier,
                        this.state,
                        this.layout,
                        this.flags1,
                        this.flags2,
                        this.content,
                        this.callback,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.kind);
                break;
        }
        return Unit.INSTANCE;
    }
}
