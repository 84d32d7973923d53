// Stand-in for Coil Compose's AsyncImagePainter.State.Loading (Coil is not in the build): the placeholder
// painter, null when the request has none.
package compose.image;

import androidx.compose.ui.graphics.painter.Painter;

public final class PainterState {
    public final Painter painter;

    public PainterState(Painter painter) {
        this.painter = painter;
    }
}
