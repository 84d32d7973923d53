/*
 * Renders a connection app's home screen from State holders and callbacks supplied by the caller,
 * and changes no connection state itself. Content opens a BoxWithConstraints and passes its scope
 * to invoke. invoke reads the available height to pick compact or large spacing, then derives the
 * button label and style, the dropdown icon, and the location flag and name from the current
 * ConnectionState. It lays out, top to bottom, a server dropdown, a location row, a timer panel
 * that animates in after connecting, a status row shown when not connected, and the connect
 * button. User actions leave only through the supplied lambdas.
 */
package app.home.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.compose.controls.FlagIcon
import app.compose.controls.ServerItemColors
import app.compose.controls.ServerEndIconState
import app.compose.controls.CustomButton
import app.compose.controls.CustomServersDropDown
import app.compose.controls.DangerVariant
import app.compose.controls.PrimaryVariant
import app.compose.controls.SecondaryVariant
import app.connection.ConnectionState
import app.connection.ProtectionInfo
import app.connection.SelectedServer
import app.text.toDisplayName
import app.uikit.theme.AppTextStyles
import app.uikit.theme.Dimens
import app.uikit.utils.ContentSize
import app.uikit.utils.LargeWindowSize
import app.uikit.utils.SmallWindowSize
import com.free.vpn.uikit.R
import kotlinx.coroutines.delay

/**
 * The constructor takes State handles rather than plain values, so reading .value during invoke
 * subscribes the composition and any change recomposes the screen. Null values render as absences:
 * a null server hides the dropdown, and a null connection state falls into every else branch
 * (cancel label, secondary style, no chevron, not-protected status).
 */
class HomeContentLambda(
    private val selectedServer: State<SelectedServer?>,
    private val connectionState: State<ConnectionState?>,
    private val protectionInfo: State<ProtectionInfo?>,
    private val protocolName: State<String?>,
    private val locationName: State<String?>,
    private val onServerSelect: () -> Unit,
    private val onConnectClick: () -> Unit,
    private val allowChangeIp: State<Boolean>,
    private val onChangeIpClick: () -> Unit,
    private val finish: () -> Unit,
    private val startTimer: () -> Unit,
    private val stopTimer: () -> Unit,
    private val thresholdReached: State<Boolean>,
    private val formattedTime: State<String>,
) {

    /** Lays out the home screen inside the constraints it is given (see [invoke]). */
    @Composable
    fun Content() {
        // The lambda's receiver is the BoxWithConstraintsScope, which carries the measured
        // maxHeight that invoke needs.
        BoxWithConstraints { invoke(this) }
    }

    /**
     * invoke can also be called directly from an existing BoxWithConstraints scope. For example, a
     * maxHeight of 360dp selects SmallWindowSize, so all three spacings below become
     * spacingCompact. At 700dp it selects LargeWindowSize, giving spacingLarge, spacingMedium and
     * topSpacing.
     */
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Compact spacing is used when less than 390dp of height is available.
        val contentStage = if (scope.maxHeight < 390.dp) SmallWindowSize else LargeWindowSize
        // contentSize keys the three spacing remembers and is also handed to HomeVisibilityContent
        // as its timer argument.
        val homeContentSize = ContentSize(height = scope.maxHeight, stage = contentStage)
        // Each remember is keyed on the value it returns, so it only mirrors the current value.
        // Reading .value here is what subscribes this composable to the state.
        val selectedServerValue = remember(selectedServer.value) { selectedServer.value }
        val connectionStateValue = remember(connectionState.value) { connectionState.value }
        val protectionInfoValue = remember(protectionInfo.value) { protectionInfo.value }

        val protocol = remember(protocolName.value) { protocolName.value }
        val location = remember(locationName.value) { locationName.value }
        // verticalSpacing surrounds the button, tabletSpacing separates the dropdown from the
        // location row, and tabletSmallSpacing sits at the top.
        val verticalSpacing = remember(homeContentSize) {
            if (contentStage == SmallWindowSize) Dimens.spacingCompact else Dimens.spacingLarge
        }
        val tabletSpacing = remember(homeContentSize) {
            if (contentStage == SmallWindowSize) Dimens.spacingCompact else Dimens.spacingMedium
        }
        val tabletSmallSpacing = remember(homeContentSize) {
            if (contentStage == SmallWindowSize) Dimens.spacingCompact else Dimens.topSpacing
        }

        // Any state not listed, such as Connecting or null, shows the connection-cancel label, so
        // one button serves connect, disconnect and cancel.
        val buttonText = when (connectionStateValue) {
            ConnectionState.Connected -> stringResource(R.string.home_button_disconnect)
            ConnectionState.Disconnecting -> stringResource(R.string.home_button_disconnecting)
            ConnectionState.Disconnected -> stringResource(R.string.home_button_connect)
            else -> stringResource(R.string.home_button_connection_cancel)
        }
        // Connected gets the danger look, the two disconnect-side states get primary, and
        // everything else, including Connecting and null, gets secondary.
        val buttonStyle = when (connectionStateValue) {
            ConnectionState.Connected -> DangerVariant.INSTANCE
            ConnectionState.Disconnected, ConnectionState.Disconnecting -> PrimaryVariant.INSTANCE
            else -> SecondaryVariant.INSTANCE
        }
        // The chevron appears only in the two settled states. It carries onServerSelect directly,
        // without the lifecycle check that onDropDownClick applies below.
        val dropDownIcon = when (connectionStateValue) {
            ConnectionState.Connected, ConnectionState.Disconnected -> ServerEndIconState(
                "id_home_view_icon_dropdown",
                R.drawable.ic_chevron_down,
                R.color.primary_200,
                onServerSelect
            )
            else -> null
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Dimens.spacingLarge),
            verticalArrangement = Arrangement.Top,
        ) {
            // Vertical Space
            Spacer(Modifier.height(tabletSmallSpacing))

            // The owner is captured during composition so the click lambda can test the lifecycle
            // state at the moment of the click.
            val lifecycleOwner = LocalLifecycleOwner.current
            // With no selected server the dropdown is skipped, but the surrounding spacers still
            // take their height.
            selectedServerValue?.let { server ->
                CustomServersDropDown(
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = colorResource(R.color.gray_200),
                            shape = RoundedCornerShape(dimensionResource(R.dimen.radius_default))
                        )
                        .testTag("id_button_select_server"),
                    serverItemColors = ServerItemColors("id_home_view_flag", "id_home_view_info_label"),
                    serverLabel = server.name,
                    flagImage = server.flag,
                    info = server.info,
                    serverEndIconState = dropDownIcon,
                    isSelected = false,
                    isEnabledImg = connectionStateValue != ConnectionState.Connecting && connectionStateValue != ConnectionState.Disconnecting,
                    onDropDownClick = {
                        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            // Clicks are forwarded only while the lifecycle is at least RESUMED,
                            // so taps arriving when the screen is not resumed are dropped.
                            onServerSelect()
                        }
                    },
                )
            }

            // Vertical Space
            Spacer(Modifier.height(tabletSpacing))

            // When connected, the flag comes from the selected server. In every other state it
            // comes from protectionInfo, which may be null.
            val flagImage = when (connectionStateValue) {
                ConnectionState.Connected -> selectedServerValue?.flag
                else -> {
                    protectionInfoValue?.flag
                }
            }

            // The name follows the same split as the flag: locationName when connected, otherwise
            // protectionInfo's location.
            val companyName = when (connectionStateValue) {
                ConnectionState.Connected -> location
                else -> {
                    protectionInfoValue?.location
                }
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                // All three conditions must hold. An empty name is treated like a missing one and
                // shows the not-connected label instead.
                if (flagImage != null && companyName != null && companyName.isNotEmpty()) {
                    Text(
                        text = stringResource(R.string.home_location_text),
                        color = colorResource(R.color.gray_400),
                        style = AppTextStyles.label
                    )
                    Text(
                        modifier = Modifier.testTag("id_home_location_value"),
                        text = companyName,
                        color = colorResource(R.color.gray_600),
                        style = AppTextStyles.value
                    )

                    // The context is read here, inside the branch, because only this branch
                    // resolves a drawable by name.
                    val context = LocalContext.current
                    // The name-to-id lookup is remembered per flag name, so it runs again only
                    // when the flag changes, not on every recomposition.
                    val flagImageId = remember(flagImage) {
                        // Retrieve the resource ID from the Drawable name
                        context.resources.getIdentifier(flagImage, "drawable", context.packageName)
                    }

                    FlagIcon(
                        modifier = Modifier
                            .testTag("id_home_location_flag")
                            .size(Dimens.flagSize),
                        drawableRes = flagImageId,
                    )
                } else {
                    Text(
                        modifier = Modifier.testTag("id_home_label_not_connected"),
                        text = stringResource(R.string.home_status_label_not_connected),
                        color = colorResource(R.color.gray_400),
                        style = AppTextStyles.label
                    )
                }

            }

            // Vertical Space
            Spacer(Modifier.weight(1f))
            // Two equal-weight spacers split the column's leftover height, pushing the timer,
            // status row and button toward the bottom.
            Spacer(Modifier.weight(1f))

            // This remember has no key, so the flag survives recompositions. If the screen first
            // composes already Connected, the panel starts visible with no delay.
            val visible = remember { mutableStateOf(connectionStateValue == ConnectionState.Connected) }
            // The effect restarts whenever the connection state changes. On Connected it waits
            // 500ms before showing the panel. If the state changes within that window, the waiting
            // coroutine is cancelled and the new run sets visible to false.
            LaunchedEffect(key1 = connectionStateValue) {
                when (connectionStateValue) {
                    ConnectionState.Connected -> {
                        delay(500)
                        visible.value = true
                    }

                    else -> {
                        visible.value = false
                    }
                }
            }

            // The lambda parameter is the content's full height in pixels. A 200px-tall panel
            // therefore enters from 50px below its resting place and exits by sliding 50px down
            // while fading.
            AnimatedVisibility(
                visible = visible.value,
                enter = fadeIn() + slideInVertically(
                    initialOffsetY = { dp -> dp / 4 }
                ),
                exit = slideOutVertically(
                    targetOffsetY = { dp -> dp / 4 }
                ) + fadeOut(),
            ) {
                // The session timer shows while connected; it starts its count when it enters and
                // stops it when it leaves.
                HomeVisibilityContent(
                    onChangeIpClick = onChangeIpClick,
                    allowChangeIp = allowChangeIp,
                    finish = finish,
                    startTimer = startTimer,
                    stopTimer = stopTimer,
                    thresholdReached = thresholdReached,
                    formattedTime = formattedTime,
                    timer = homeContentSize,
                ).run { invoke() }
            }
            // On connecting, this row vanishes at once while the panel waits 500ms, so neither
            // shows briefly. On disconnecting, this row appears while the panel is still animating
            // out, so both show briefly.
            if (connectionStateValue != ConnectionState.Connected) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("id_home_view_label_status")
                        .height(Dimens.statusIconSize),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only Connecting shows the protocol line. Disconnected, Disconnecting and
                    // null all fall to the not-protected icon and text.
                    when (connectionStateValue) {
                        ConnectionState.Connecting -> {
                            // The protocol's display name is appended after a space to the
                            // localized connecting text.
                            Text(
                                modifier = Modifier.testTag("id_home_connecting_to_protocol"),
                                text = stringResource(R.string.home_protocol_connecting) + " ${protocol.toDisplayName()}",
                                color = colorResource(R.color.gray_400),
                                style = AppTextStyles.label
                            )
                        }

                        else -> {
                            Icon(
                                modifier = Modifier
                                    .testTag("id_home_not_protected_img")
                                    .size(Dimens.statusIconSize),
                                painter = painterResource(R.drawable.ic_not_protected),
                                contentDescription = null,
                                tint = colorResource(R.color.red_200)
                            )
                            Text(
                                modifier = Modifier.testTag("id_home_not_protected_text"),
                                text = stringResource(R.string.home_protection_status_unprotected),
                                color = colorResource(R.color.gray_600),
                                style = AppTextStyles.value
                            )
                        }
                    }
                }
            }

            // Vertical Space
            Spacer(Modifier.height(verticalSpacing))

            // The button is disabled only while Disconnecting. In every other state, including
            // Connecting, a click reaches the same onConnectClick, leaving the caller to tell
            // connect, disconnect and cancel apart.
            CustomButton(
                modifier = Modifier.fillMaxWidth(),
                text = buttonText,
                buttonStyle = buttonStyle,
                testId = "id_button_connect",
                enabled = connectionStateValue != ConnectionState.Disconnecting,
                onClick = onConnectClick
            )

            // Vertical Space
            Spacer(Modifier.height(verticalSpacing))
        }
    }
}
