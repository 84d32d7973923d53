/*
 * Runs as a disposable effect body: it wraps the factory, container and size into a LayoutHolder,
 * registers a StateObserver that launches that holder in the binding's scope on ON_RESUME, and
 * returns a DisposeAdapter around an ActionTask built from the binding, the content wrapper and
 * the observer.
 */
package app.compose

import android.widget.FrameLayout
import androidx.compose.runtime.DisposableEffectScope

class DisposableLifecycleEffect(
    private val binding: LifecycleBinding,
    private val factory: (Int, Int, Int) -> Unit,
    private val container: FrameLayout,
    private val layoutWidth: Int,
    private val layoutHeight: Int,
    private val content: () -> Unit
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val disposableEffectScope = o as DisposableEffectScope

        val layoutHolder = LayoutHolder(
            factory,
            container,
            layoutWidth,
            layoutHeight
        )

        val uiRenderer = ActionWrapper(
            content,
            0
        )

        val stateObserver = StateObserver(
            0,
            binding,
            layoutHolder
        )

        // Registered each time the effect runs; the observer acts only while binding.launched is
        // still false.
        binding.owner
            .lifecycle
            .addObserver(stateObserver)

        val actionTask = ActionTask(
            binding,
            uiRenderer,
            stateObserver,
            0
        )

        return DisposeAdapter(actionTask)
    }
}
