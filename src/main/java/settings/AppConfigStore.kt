package settings

import android.content.Context

/** The app context as VpnInteractor gets it (for the connectivity check). */
class AppConfigStore(val context: Context)
