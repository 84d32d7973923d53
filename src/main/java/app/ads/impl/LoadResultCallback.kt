/*
 * Turns a callback-style load result into the resumption of a suspended caller. Kind 0 casts the
 * argument to Boolean, logs it through EventLogger with Crashlytics and resumes the continuation
 * with it. Any other kind casts the argument to Throwable and resumes with that exception. Both
 * branches resume only while continuation.isActive, so a cancelled or already resumed continuation
 * is left alone and a later call does not throw.
 */
package app.ads.impl

import analytics.EventLogger

import com.google.firebase.crashlytics.FirebaseCrashlytics

import crash.CrashlyticsProvider

import java.util.HashMap

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import settings.LogSettings

class LoadResultCallback(val continuation: CancellableContinuation<Any?>, val kind: Int) : (Any?) -> Unit {

    /**
     * Kind 0, for a caller that waits for the Boolean load result.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(continuation: CancellableContinuation<Boolean>) : this(continuation as CancellableContinuation<Any?>, 0)
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // A non-Boolean argument fails with ClassCastException before anything is logged
                // or resumed.
                val result = o as Boolean
                val msg = "\uD83D\uDCE2 [OpenAppAds] \u2705 Load result: $result"
                val hub: FirebaseCrashlytics = CrashlyticsProvider.crashlytics()
                val params = com.bumptech.glide.g_2()
                params.a = HashMap()
                EventLogger.log(params, hub, msg)
                val level = LogSettings.level

                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }

            else -> {
                val cause = o as Throwable
                // The failure reaches the caller as its exception, only while it still waits.
                if (continuation.isActive) {
                    continuation.resumeWithException(cause)
                }
            }
        }
    }
}
