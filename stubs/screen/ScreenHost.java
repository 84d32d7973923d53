// Stand-in for Coil Compose's AsyncImagePainter as the app's merged switch classes drive it
// (BootstrapTask kind 4, CoroutineStateMachine arity 7): the image loader in a compose state, the
// content scale, the painter for loaded data and the painter state the request flow publishes.
package screen;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public class ScreenHost {
    /** The image loader (app.ads.AdServiceLocator). */
    public final MutableState<Object> state;
    public ContentScale scale = ContentScale.Companion.getFit();
    private volatile Object painterState;

    public ScreenHost(Object imageLoader) {
        this.state = SnapshotStateKt.mutableStateOf(imageLoader, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The painter for loaded data: the stand-in draws only data that already is a Painter. */
    public Painter painterFor(Object data) {
        return data instanceof Painter ? (Painter) data : null;
    }

    /** Publishes a painter state (compose.image.SuccessState / FailureState). */
    public void updateState(Object state) {
        this.painterState = state;
    }

    public Object getPainterState() {
        return painterState;
    }
}
