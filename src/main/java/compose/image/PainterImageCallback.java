/*
 * Bridges image loading into a ViewModelHolder: a loaded drawable becomes a Painter pushed as a
 * new PainterState, and awaiting a painter suspends until the first value of a
 * ConnectionStatusFlow built from the host's logger.
 */
package compose.image;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.painter.Painter;

import app.flow.ConnectionStatusFlow;
import app.openad.cache.SuspendContext;

import callbacks.PainterCallback;
import collectors.ImageCollector;

import kotlinx.coroutines.flow.FlowKt;

public final class PainterImageCallback implements PainterCallback, ImageCollector {
    public final ViewModelHolder host;

    public PainterImageCallback(ViewModelHolder host) {
        this.host = host;
    }

    @Override // PainterCallback
    public void onSuccess(Drawable drawable) {
        // A null drawable still produces a state update, one that holds a null painter.
        Painter painterResource = drawable != null ? this.host.toPainter(drawable) : null;
        this.host.setState(new PainterState(painterResource));
    }

    @Override // ImageCollector
    public Object awaitPainter(SuspendContext continuation) {
        return FlowKt.first(new ConnectionStatusFlow(this.host.logger, 1), continuation);
    }
}
