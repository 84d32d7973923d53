package lifecycle

import androidx.appcompat.app.AppCompatActivity

/**
 * Knows the activity that the user sees.
 */
interface AnalyticsTracker {
    fun getCurrentActivity(): AppCompatActivity?
}
