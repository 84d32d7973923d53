package identity

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/** The id this install sends to the servers: the device's ANDROID_ID. */
class AppIdProvider {
    @SuppressLint("HardwareIds")
    fun appId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
