package logging

import android.util.Log

/** Log lines of the connection config requests. */
class Logger {
    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    private companion object {
        const val TAG = "VpnApp"
    }
}
