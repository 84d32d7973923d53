package app.tracking

import android.util.Log

/**
 * Records named events of the VPN library with their parameters (key to value) in the log.
 */
class EventTracker {
    fun track(event: String, params: ArrayList<Pair<String, String>>) {
        Log.i("EventTracker", if (params.isEmpty()) event else "$event $params")
    }
}
