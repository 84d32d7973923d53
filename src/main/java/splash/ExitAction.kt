package splash

import android.app.Activity

/**
 * Back on a screen that ends the app: finishes the [activity]. Kind 0 is the splash screen.
 */
class ExitAction(
    private val activity: Activity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
