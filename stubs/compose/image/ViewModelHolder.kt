// Stand-in for Coil Compose's AsyncImagePainter (Coil is not in the build): the
// painter that compose.image.PainterImageCallback reports to. logger is the draw-size flow the size wait
// reads, state the painter's current state; toPainter turns a drawable into a painter as Coil does.
package compose.image

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.flow.MutableStateFlow

class ViewModelHolder {
    @JvmField
    val logger = MutableStateFlow<Any?>(null)

    var state: PainterState? by mutableStateOf(null)

    fun toPainter(drawable: Drawable): Painter = when (drawable) {
        is ColorDrawable -> ColorPainter(Color(drawable.color))
        else -> BitmapPainter(
            drawable.toBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1))
                .asImageBitmap()
        )
    }
}
