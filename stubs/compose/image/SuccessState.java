// Stand-in for Coil Compose's AsyncImagePainter.State.Success: the painter and the result.
package compose.image;

import androidx.compose.ui.graphics.painter.Painter;
import image.request.ImageSuccess;

public final class SuccessState {
    public final Painter painter;
    public final ImageSuccess result;

    public SuccessState(Painter painter, ImageSuccess result) {
        this.painter = painter;
        this.result = result;
    }
}
