package logging

import android.util.Log

/** Debug log lines of the VPN library, under [tag]. */
object LogUtils {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
