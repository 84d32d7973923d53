package app.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value preferences. The write methods take the value first and the key second.
 */
class PreferenceStore(context: Context) {
    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    val sharedPreferences: SharedPreferences
        get() = preferences

    /** The stored text, or [default] (null unless given) when the key is absent. */
    @JvmOverloads
    fun getString(key: String, default: String? = null): String? = preferences.getString(key, default)

    fun putString(value: String?, key: String) {
        preferences.edit().putString(key, value).apply()
    }

    /** The stored number, or 0 when the key is absent. */
    fun getLong(key: String): Long = preferences.getLong(key, 0L)

    fun putLong(value: Long, key: String) {
        preferences.edit().putLong(key, value).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
