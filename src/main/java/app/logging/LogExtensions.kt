package app.logging

import android.util.Log

/** Log helpers of the VPN library: the receiver is the tag. */
fun String.logDebug(message: String?) {
    Log.d(this, message.toString())
}

fun String.logInfo(message: String?) {
    Log.i(this, message.toString())
}

fun String.logError(message: String?) {
    Log.e(this, message.toString())
}
