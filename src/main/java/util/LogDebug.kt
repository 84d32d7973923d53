package util

import android.util.Log

/** Debug log line under [tag]. */
fun logDebug(tag: String, message: String) {
    Log.d(tag, message)
}
