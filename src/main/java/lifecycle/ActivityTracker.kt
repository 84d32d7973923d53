/*
 * Tracks the most recently resumed AppCompatActivity for getCurrentActivity, using Android's
 * activity lifecycle callbacks. Resume replaces the reference and destroy clears it only for the
 * same instance; the other callbacks just build description strings with describe and
 * describeState.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

class ActivityTracker : AnalyticsTracker, Application.ActivityLifecycleCallbacks {

    /**
     * Volatile so a write from a lifecycle callback is visible to getCurrentActivity on other
     * threads; the weak reference does not keep a destroyed activity alive.
     */
    @Volatile
    private var activityRef: WeakReference<AppCompatActivity>? = null

    /**
     * Null before any AppCompatActivity has resumed, after the tracked one is destroyed, or once
     * it has been garbage-collected.
     */
    override fun getCurrentActivity(): AppCompatActivity? = activityRef?.get()


    override fun onActivityCreated(
        activity: Activity,
        bundle: Bundle?
    ) {
        if (activity is AppCompatActivity) {
            activity.describe()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        val currentActivity = activityRef?.get()

        // Identity check: destroying an older activity after a newer one resumed leaves the newer
        // reference in place.
        if (currentActivity === activity) {
            activityRef = null
            activity.describe()
        } else {
            activity.describe()
            if (currentActivity != null) {
                currentActivity.describe()
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is AppCompatActivity) {
            activity.describe()
            activity.describeState()
        } else {
            activity.describe()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val previous = activityRef?.get()

        if (activity is AppCompatActivity) {
            // Only AppCompatActivity instances replace the reference; resuming any other Activity
            // keeps the previous one current.
            activityRef = WeakReference(activity)

            buildString {
                appendLine("✅ onActivityResumed → ${activity.describe()}")
                appendLine("   ${activity.describeState()}")
                appendLine("   prev=${previous?.describe() ?: "null"} → now=${activity.describe()}")
            }.trim()
        } else {
            activity.describe()
        }
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
        activity.describe()
    }

    override fun onActivityStarted(activity: Activity) {
        activity.describe()
    }

    override fun onActivityStopped(activity: Activity) {
        activity.describe()
    }

    companion object {

        /**
         * identityHashCode tells apart two instances of the same class even if hashCode is
         * overridden, for example "MainActivity#123456".
         */
        private fun Activity.describe(): String {
            val className = this::class.simpleName
            val hash = System.identityHashCode(this)
            return "$className#$hash"
        }

        /**
         * Reports the Lifecycle state plus finishing, destroyed and configuration-change flags in
         * one line.
         */
        private fun AppCompatActivity.describeState(): String {
            val state = lifecycle.currentState
            return "state=$state, finishing=${isFinishing}, destroyed=${isDestroyed}, changing=${isChangingConfigurations}"
        }
    }
}
