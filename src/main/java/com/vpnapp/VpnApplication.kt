package com.vpnapp

import android.app.Application
import com.google.firebase.FirebaseApp
import lifecycle.ActivityTracker
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class VpnApplication : Application() {

    /** Holds the activity in front, for the code that needs one outside a screen. */
    val activityHolder = ActivityTracker()

    override fun onCreate() {
        super.onCreate()
        // Crashlytics and Remote Config, with the options of res/values/firebase.xml (Firebase's
        // init provider does this before onCreate on a device).
        FirebaseApp.initializeApp(this)
        registerActivityLifecycleCallbacks(activityHolder)
        startKoin {
            androidContext(this@VpnApplication)
            modules(codeModules() + appModule)
        }
    }

    companion object {
        /** A start-up flag that the module of app.di.ModuleInitializer(10) reads. */
        var startupFlag = false
    }
}
