package app.notification

import android.content.Context
import app.ads.AdUnitIds

/** The app's notifications side of the home screen (Koin: app.di.modules.ModuleFactory 25). */
class NotificationManager(val context: Context, val adUnitIds: AdUnitIds)
