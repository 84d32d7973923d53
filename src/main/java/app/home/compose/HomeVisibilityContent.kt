package app.home.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.compose.widgets.TimerComponent
import app.compose.widgets.ContentSize

/**
 * Holds the home timer block's callbacks and state so it can be rendered inside an
 * AnimatedVisibility content lambda; every value goes to TimerComponent unchanged.
 */
class HomeVisibilityContent(
    private val onSelectServerClick: () -> Unit,
    private val onConnectionClick: () -> Unit,
    private val onChangeIpClick: () -> Unit,
    private val connectionState: State<ConnectionState?>,
    private val geo: State<GeoApiModel>,
    private val timer: ContentSize
) {

    @Composable
    fun AnimatedVisibilityScope.invoke() {
        TimerComponent(
            modifier = Modifier
                .fillMaxWidth(),
            onSelectServerClick = onSelectServerClick,
            onConnectionClick = onConnectionClick,
            onChangeIpClick = onChangeIpClick,
            connectionState = connectionState,
            geo = geo,
            timer = timer,
        )
    }
}
