package com.vpnapp

import android.app.Application
import app.splash.SplashViewModel
import buildconfig.BuildConfig
import com.vpnapp.globalconfig.build.AppEnvironment
import com.vpnapp.globalconfig.build.AppVariation
import com.vpnapp.globalconfig.build.FlavorBuildType
import lifecycle.ActivityTracker
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

class VpnApplication : Application() {

    /** Holds the activity in front, for the code that needs one outside a screen. */
    val activityHolder = ActivityTracker()

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(activityHolder)
        startKoin {
            androidContext(this@VpnApplication)
            modules(startModule)
        }
    }

    companion object {
        /** A start-up flag that the module of app.di.ModuleInitializer(10) reads. */
        var startupFlag = false

        /**
         * The definitions of the start and the splash screen, until the modules that hold them in
         * the code (app.config4.ConfigBlock(21) for SplashViewModel) compile.
         */
        private val startModule = module {
            single { BuildConfig(FlavorBuildType.BASE, AppEnvironment.PRODUCTION, AppVariation.ASTRO) }
            viewModelOf(::SplashViewModel)
        }
    }
}
