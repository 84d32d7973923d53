/*
 * Passes activity resume and pause events to one registered listener as state codes 1 and 2. A
 * resume that arrives while no listener is set is not sent; pendingResume is set instead, so it
 * can be handled later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.bootstrap

import android.app.Activity
import android.app.Application
import android.os.Bundle

object ActivityTracker : Application.ActivityLifecycleCallbacks {
    var pendingResume = false
    var listener: LifecycleClient? = null
    override fun onActivityResumed(activity: Activity) {
        // The trailing Unit makes the let block non-null, so the run fallback fires only when
        // listener is null, not when notifyState returns null.
        listener?.let { it.notifyState(1); Unit }
            ?: run { pendingResume = true }
    }
    override fun onActivityPaused(activity: Activity) {
        listener?.notifyState(2)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
