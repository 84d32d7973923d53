package app.splash

import android.util.Log
import buildconfig.BuildConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import navigation.BaseViewModel
import result.DefaultResult

/**
 * The splash screen's view model: its state starts with the variation of the app that this build
 * is, and no popup.
 */
class SplashViewModel(buildConfig: BuildConfig) : BaseViewModel<SplashState, SplashEvent>(DefaultResult(SplashState(buildConfig.variation))) {

    // The splash screen sends no events.
    override fun handleEvent(event: Any?) {
    }

    /**
     * Writes a line of the start-up steps to the log (the same as the companion's [log]).
     */
    fun log(message: String) = Companion.log(message)

    /**
     * Starts [block] in the view model's scope on [dispatcher] without waiting for it.
     */
    fun launchOn(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit) = launch(dispatcher, block)

    companion object {
        /**
         * Writes a line of the start-up steps to the log.
         */
        fun log(message: String) {
            Log.d("SplashViewModel", message)
        }
    }
}
