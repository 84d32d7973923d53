package app.splash

import kotlinx.coroutines.CoroutineScope

/**
 * The screen coroutine of [kind] for the splash [viewModel] as a suspend block (kind 3 resets the
 * daily open-app ad counter).
 */
@Suppress("UNCHECKED_CAST")
internal fun ScreenCoroutine(viewModel: SplashViewModel, kind: Int): suspend (CoroutineScope) -> Unit =
    app.screen.coroutine.ScreenCoroutine(viewModel, null, kind) as suspend (CoroutineScope) -> Unit
