package net.jalvovia.plugin

import app.config4.ConfigBlock
import app.splash.SplashState
import app.splash.SplashViewModel

/**
 * What the splash screen does once the pool config's load ends (the onSave block of
 * app.network2.ConfigRepository.restart): with no config ready it shows the "error receiving
 * configs" popup (ConfigBlock 15).
 */
class RestartBlock(private val viewModel: SplashViewModel) : suspend (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(ready: Boolean) {
        SplashViewModel.log("🧩 [Config] config ready = $ready")
        if (!ready) {
            viewModel.updateState(ConfigBlock(15) as (SplashState) -> SplashState)
        }
    }
}
