package app.compose

import android.widget.FrameLayout

/**
 * What a lifecycle-bound view does once its owner is resumed (StateObserver calls it in the
 * owner's scope): asks the factory to fill the container (its width, its height, the container's
 * view id), as the banner's loader does.
 */
class LayoutHolder(
    private val factory: (Int, Int, Int) -> Unit,
    private val container: FrameLayout,
    private val layoutWidth: Int,
    private val layoutHeight: Int
) {
    operator fun invoke() {
        factory(layoutWidth, layoutHeight, container.id)
    }
}
