// Stand-in for Coil Compose's AsyncImagePainter.State.Error: the error painter (may be null) and
// the result.
package compose.image;

import androidx.compose.ui.graphics.painter.Painter;
import image.request.ImageFailure;

public final class FailureState {
    public final Painter painter;
    public final ImageFailure result;

    public FailureState(Painter painter, ImageFailure result) {
        this.painter = painter;
        this.result = result;
    }
}
