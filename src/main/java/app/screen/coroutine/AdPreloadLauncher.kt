@file:JvmName("AdPreloadLauncher")

package app.screen.coroutine

import app.splash.AdPreloadFlow
import app.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts the open-app ad preload (AdPreloadFlow 0) in [scope] without waiting for it.
 */
fun launchAdPreload(scope: CoroutineScope, viewModel: SplashViewModel): Job =
    scope.launch { AdPreloadFlow(viewModel, 0).run() }
