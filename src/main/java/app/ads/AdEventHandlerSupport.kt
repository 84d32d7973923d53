package app.ads

import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import org.json.JSONArray
import org.json.JSONObject

/** The latest values of this cache, read from disk if needed; null when none are stored. */
internal fun ConfigCacheClient.latestConfig(): ConfigContainer? = blocking

/** The parameter values of this template. */
internal val ConfigContainer.values: JSONObject
    get() = configs

/**
 * The rollout metadata of this template. This Remote Config version has no accessor for it, so it
 * is read from the template's JSON form; none gives an empty array.
 */
internal val ConfigContainer.rollouts: JSONArray
    get() = JSONObject(toString()).optJSONArray("rollout_metadata_key") ?: JSONArray()

/** When this template was fetched, in epoch milliseconds. */
internal val ConfigContainer.fetchTimeMillis: Long
    get() = fetchTime.time
