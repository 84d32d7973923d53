/*
 * Runs one of three splash ad steps chosen by flowId: 0 loads the open-app ad between two log
 * lines, 1 runs a ScreenCoroutine block built with 3, and any other value returns
 * viewModel.startAdFlow()'s result.
 */
package app.splash

import app.screen.coroutine.ScreenCoroutine
import kotlinx.coroutines.coroutineScope

class AdPreloadFlow(private val viewModel: SplashViewModel, private val flowId: Int) {
    suspend fun run(): Any? {
        return when (this.flowId) {
            0 -> {
                SplashViewModel.log("📢 [AdFlow] ⏳ Loading OpenAppAd...")
                viewModel.adConfigurator.adModule.adRepository.loadOpenAppAd()
                SplashViewModel.log("📢 [AdFlow] ✅ OpenAppAd loaded (if conditions passed)")
                Unit
            }

            1 -> {
                coroutineScope(ScreenCoroutine(viewModel, 3))
                Unit
            }

            else -> viewModel.startAdFlow()
        }
    }
}
