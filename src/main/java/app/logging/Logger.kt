package app.logging

import android.util.Log

/** The app's log lines, under one tag. */
object Logger {
    private const val TAG = "VpnApp"

    @JvmStatic
    fun w(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
