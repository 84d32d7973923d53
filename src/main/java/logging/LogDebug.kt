package logging

import android.util.Log

/** A debug line under the tag [type]. */
fun logDebug(type: String, log: String) {
    Log.d(type, log)
}
