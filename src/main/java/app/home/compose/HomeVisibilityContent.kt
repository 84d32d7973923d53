package app.home.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.controls.CustomButton
import app.compose.controls.SecondaryVariant
import app.compose.widgets.TimerComponent
import app.uikit.theme.Dimens
import app.uikit.utils.ContentSize
import com.free.vpn.uikit.R

/**
 * Holds the home timer block's callbacks and state so it can be rendered inside an
 * AnimatedVisibility content lambda; every timer value goes to TimerComponent unchanged. Below the
 * timer, the change-server button asks for a new node of the same server while that is allowed.
 */
class HomeVisibilityContent(
    private val onChangeIpClick: () -> Unit,
    private val allowChangeIp: State<Boolean>,
    private val finish: () -> Unit,
    private val startTimer: () -> Unit,
    private val stopTimer: () -> Unit,
    private val thresholdReached: State<Boolean>,
    private val formattedTime: State<String>,
    private val timer: ContentSize
) {

    @Composable
    fun AnimatedVisibilityScope.invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
            TimerComponent(
                modifier = Modifier
                    .fillMaxWidth(),
                finish = finish,
                startTimer = startTimer,
                stopTimer = stopTimer,
                thresholdReached = thresholdReached,
                formattedTime = formattedTime,
                displayStyle = timer,
            )
            if (allowChangeIp.value) {
                CustomButton(
                    testId = "id_button_change_ip",
                    text = stringResource(R.string.home_button_change_server),
                    modifier = Modifier.fillMaxWidth(),
                    buttonStyle = SecondaryVariant.INSTANCE,
                    onClick = onChangeIpClick,
                )
            }
        }
    }
}
