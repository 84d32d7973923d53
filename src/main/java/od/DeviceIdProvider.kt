package od

import android.content.Context
import identity.AppIdProvider

/** The id of this install that support requests carry. */
object DeviceIdProvider {
    @JvmStatic
    fun getDeviceId(context: Context): String = AppIdProvider().appId(context)
}
