package settings

import android.util.Log

/**
 * The app's log level: the lowest android.util.Log priority that is written.
 */
object LogSettings {
    @JvmStatic
    var level: Int = Log.DEBUG
}
