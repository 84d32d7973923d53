package app.splash

import buildconfig.BuildConfig
import com.vpnapp.globalconfig.build.AppVariation
import navigation.BaseViewModel
import result.DefaultResult

/**
 * The splash screen's view model: its state is the variation of the app that this build is.
 */
class SplashViewModel(buildConfig: BuildConfig) : BaseViewModel<AppVariation>(DefaultResult(buildConfig.variation)) {

    // The splash screen sends no events.
    override fun handleEvent(event: Any?) {
    }
}
