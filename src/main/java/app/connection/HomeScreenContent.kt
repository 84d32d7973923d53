/*
 * Draws the home screen from a HomeStateHolder's state and sends each user action and lifecycle
 * step back out as a HomeEvent. The invoke operator fires events from LaunchedEffect blocks keyed
 * on the start flag, pause flag, splash flag and lifecycle state. It also shows the dialogs and
 * permission prompts, and wraps values in State objects for the private Content. Content adds
 * fields from the view model's own read-only state and hands everything to the shared
 * app.connection.Content layout. The view model also supplies toasts, session time and remaining
 * time directly, outside the holder.
 */
package app.connection

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.free.vpn.uikit.R
import app.compose.controls.ConnectivityDialog
import app.compose.widgets.AlertDialogHost
import app.compose.widgets.ButtonLayout
import app.compose.widgets.MessageBoxButton
import app.compose.widgets.ResValue
import app.compose.widgets.ValueText
import location.LocationPermission
import result.HomeStateHolder
import notification.NotificationPermissionHandler
import permission.ConnectToggle
import permission.PermissionState

/**
 * Holds the host's flags and the connection view model. isStarted and isPaused are read only as
 * LaunchedEffect keys, so only a changed value passed to a recomposed instance fires StartCommand
 * or OnStop/OnStart again. onDismiss is called once the splash flag becomes non-null.
 */
class HomeScreenContent(
    private val isStarted: Boolean,
    private val onDismiss: () -> Unit,
    private val isPaused: Boolean,
    private val viewModel: ConnectionManager
) {
    /**
     * Must run inside an Activity, since casting a null LocalActivity.current to Activity throws.
     * Events here go to the eventHandler parameter, while Content sends its own through
     * viewModel.eventHandler, a separate handler.
     */
    @Composable
    operator fun invoke(state: HomeStateHolder<HomeState>, eventHandler: (Any?) -> Unit) {
        val uiState = state.state
        val activity = LocalActivity.current as Activity
        // Back sends the whole task to the background instead of finishing the activity, so the
        // home screen is never popped.
        BackHandler { activity.moveTaskToBack(true) }

        val lifecycleOwner = LocalLifecycleOwner.current
        // Collected as Compose state, so each lifecycle change recomposes and restarts the three
        // effects keyed on it below.
        val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

        // Keyed on the flag, so StartCommand fires on first composition when it is true, and again
        // only after it goes false and back to true.
        LaunchedEffect(isStarted) {
            if (isStarted) {
                eventHandler(HomeEvent.StartCommand)
            }
        }

        // Runs when the splash flag changes; any non-null value, true or false, counts as finished
        // and calls onDismiss.
        LaunchedEffect(uiState.isSplashFinished) {
            if (state.state.isSplashFinished != null) {
                onDismiss()
            }
        }

        // Runs on first composition too, so a screen that starts unpaused sends OnStart at once.
        LaunchedEffect(isPaused) {
            if (isPaused) eventHandler(HomeEvent.OnStop) else eventHandler(HomeEvent.OnStart)
        }

        // STARTED is reached both when coming up from CREATED and when dropping from RESUMED on
        // pause, so OnContinue fires in both cases. RESUMED and the other states send nothing.
        LaunchedEffect(lifecycleState) {
            when (lifecycleState) {
                Lifecycle.State.DESTROYED -> eventHandler(HomeEvent.OnExitApp)
                Lifecycle.State.STARTED -> eventHandler(HomeEvent.OnContinue)
                else -> {}
            }
        }

        // The popup is held back while the connectivity dialog shows, so at most one of the two is
        // on screen; it reappears when that flag clears if alertPopup is still set. With no button
        // text from the popup, the OK string is used.
        uiState.alertPopup?.takeIf { !uiState.showConnectivityDialog }?.let { popup ->
            AlertDialogHost(
                isVisible = true,
                title = popup.title,
                description = popup.message,
                affirmativeButton = MessageBoxButton(
                    testId = "id_alert_button_popup_splash",
                    text = popup.buttonText?.let { ValueText(it) } ?: ResValue(R.string.ok_button_text),
                    action = { eventHandler(HomeEvent.PopupButtonClicked(popup)) },
                ),
                dismiss = { eventHandler(HomeEvent.CancelClicked) },
                isCancelable = true,
            )
        }

        // Dismissing sends the same CancelClicked as the popup and both permission prompts, so the
        // event alone does not say which one was closed.
        if (uiState.showConnectivityDialog) {
            ConnectivityDialog(
                dialogTitle = stringResource(R.string.connectivity_dialog_title),
                description = stringResource(R.string.connectivity_dialog_message),
                buttonLabel = stringResource(R.string.ok_button_text),
                maxLines = Int.MAX_VALUE,
                action = { eventHandler(HomeEvent.NetworkSettings) },
                dismiss = { eventHandler(HomeEvent.CancelClicked) },
            )
        }

        // ProceedClicked and CancelClicked are shared with the location prompt below, so the event
        // alone does not say which prompt was answered.
        uiState.showNotificationPermission.NotificationPermissionHandler(
            proceedClick = { eventHandler(HomeEvent.ProceedClicked) },
            cancelClick = { eventHandler(HomeEvent.CancelClicked) }
        )

        uiState.showLocationPermission.LocationPermission(
            proceedClick = { eventHandler(HomeEvent.ProceedClicked) },
            settingsClick = { eventHandler(HomeEvent.AppSettings) },
            cancelClick = { eventHandler(HomeEvent.CancelClicked) }
        )

        // Asks for POST_NOTIFICATIONS while requestNotificationPermission is set, and reports only
        // whether it was granted.
        PermissionState(
            permission = Manifest.permission.POST_NOTIFICATIONS,
            shouldRequest = uiState.requestNotificationPermission,
            permissionResult = {
                eventHandler(HomeEvent.OnNotificationPermissionResult(it.isGranted))
            }
        )

        // Shown only for a forced update; a non-forced one goes to the snack bar instead. It can't
        // be cancelled, and both dismiss and the later button call finishAffinity, which finishes
        // this activity and those below it in the task, so the user either updates or leaves.
        AlertDialogHost(
            isVisible = uiState.appUpdate?.isForced == true,
            dismiss = activity::finishAffinity,
            title = stringResource(R.string.launch_screen_alert_update_app_title),
            description = stringResource(R.string.launch_screen_alert_update_app_message),
            affirmativeButton = MessageBoxButton(
                testId = "id_button_update_now",
                text = ResValue(R.string.launch_screen_alert_update_app_button_update),
                action = { eventHandler(HomeEvent.OnClickUpdate) },
            ),
            negativeButton = MessageBoxButton(
                testId = "id_button_update_later",
                text = ResValue(R.string.alert_update_app_button_close),
                action = activity::finishAffinity,
            ),
            isCancelable = false,
            buttonLayout = ButtonLayout.VERTICAL,
        )

        // Both STARTED and RESUMED match, so returning to the foreground (CREATED to STARTED to
        // RESUMED) sends CheckForUpdate twice while appUpdate is still null. Once an update is
        // known, no further checks are sent.
        LaunchedEffect(lifecycleState) {
            if (lifecycleState == Lifecycle.State.STARTED || lifecycleState == Lifecycle.State.RESUMED) {
                if (state.state.appUpdate == null) {
                    eventHandler(HomeEvent.CheckForUpdate)
                }
            }
        }

        // The toggle is always enabled and reports the new value as OnZenModeChanged.
        ConnectToggle(
            isZenEnabled = uiState.isZenEnabled,
            isEnabled = true,
        ) {
            eventHandler(HomeEvent.OnZenModeChanged(it))
        }

        // Sends RefreshZenMode on each change to STARTED or RESUMED, including the drop from
        // RESUMED to STARTED on pause.
        LaunchedEffect(lifecycleState) {
            if (lifecycleState == Lifecycle.State.STARTED || lifecycleState == Lifecycle.State.RESUMED) {
                eventHandler(HomeEvent.RefreshZenMode)
            }
        }
        // The rate prompt, when its rules allow it (HomeTask.WaitForConnection).
        com.bumptech.glide.b(
            showDialog = uiState.reloadRateDialog,
            onYes = { eventHandler(HomeEvent.PositiveFeedback) },
            onNot = { eventHandler(HomeEvent.NegativeFeedback) },
            onClose = { eventHandler(HomeEvent.CloseRate) },
        )

        // One-shot messages of the view model show as toasts.
        val context = LocalContext.current
        // Keyed on the view model, so collection lasts while this composable and that view model
        // stay, and restarts for a new view model. The context used is the one captured when the
        // effect started.
        LaunchedEffect(viewModel) {
            viewModel.messageFlow.collect { Toast.makeText(context, it.messageRes, Toast.LENGTH_LONG).show() }
        }
        // Remembered once, without keys
        val dismisServer = remember { { eventHandler(HomeEvent.DismisServer) } }
        // Each value is wrapped in a State that keeps its identity across recompositions, so
        // Content and the layout read the latest value where they use it rather than here.
        val serverListState = rememberUpdatedState(uiState.selectedServer)
        val connectionState = rememberUpdatedState(uiState.connectionStatus)
        val isSplitTunneling = rememberUpdatedState(uiState.isSplitTunneling)
        val isNoLogEnabled = rememberUpdatedState(uiState.isNoLogEnabled)
        val isConnecting = rememberUpdatedState(uiState.isConnecting)
        val pingInfo = rememberUpdatedState(uiState.pingInfo)
        // Derived: true only while the selected server is premium and the status is Connected,
        // e.g. a premium server that is still connecting gives false.
        val isUserPremium = rememberUpdatedState(
            uiState.selectedServer?.isPremium == true && uiState.connectionStatus == ConnectionStatus.Connected
        )
        // True only for a known update that is not forced. With no update, null == false is false,
        // and a forced update also gives false because the blocking dialog covers it.
        val mustUpgrade = rememberUpdatedState(uiState.appUpdate?.isForced == false)
        // Read straight from the view model, not the state holder, so the timers update without a
        // new HomeState.
        val sessionTime = viewModel.sessionTime.collectAsState()
        val totalAppTime = viewModel.totalAppTime.collectAsState()
        // startTimer and stopTimer are passed as the view model's own functions, and the layout
        // decides when to call them.
        Content(
            serverListState = serverListState,
            connectionState = connectionState,
            isConnecting = isConnecting,
            isSplitTunneling = isSplitTunneling,
            isNoLogEnabled = isNoLogEnabled,
            isUserPremium = isUserPremium,
            mustUpgrade = mustUpgrade,
            pingInfo = pingInfo,
            dismisServer = dismisServer,
            sessionTime = sessionTime,
            totalAppTime = totalAppTime,
            startTimer = viewModel::startTimer,
            endTimer = viewModel::stopTimer,
            onSelectServer = { eventHandler(HomeEvent.OnSelectServer) },
            onConnect = { eventHandler(HomeEvent.OnConnect) },
            onZenModeChanged = { eventHandler(HomeEvent.ZenModeClicked) },
            onPremiumClick = { eventHandler(HomeEvent.PremiumClicked) },
            onSplitTunnelingToggled = { eventHandler(HomeEvent.SplitTunnelingToggled) },
            onUpgradeToPremium = { eventHandler(HomeEvent.GoPremium) },
            onNoLogToggled = { eventHandler(HomeEvent.NoLogToggled) },
            onServerSelected = { countryCode, city, serverId ->
                eventHandler(HomeEvent.ServerSelected(countryCode, city, serverId))
            },
            onShowReward = { eventHandler(HomeEvent.ShowReward) },
        )
    }

    /**
     * Lays the home screen out (app.connection.Content) from the home's State holders and
     * callbacks, reading the rest (location, protocol, update, banner) from the view model's
     * state. The zen, split tunnelling, no-log, ping, reward and server-dismiss inputs have no
     * control in this layout.
     */
    @Composable
    private fun Content(
        serverListState: State<SelectedServer?>,
        connectionState: State<ConnectionStatus>,
        isConnecting: State<Boolean>,
        isSplitTunneling: State<Boolean>,
        isNoLogEnabled: State<Boolean>,
        isUserPremium: State<Boolean>,
        mustUpgrade: State<Boolean>,
        pingInfo: State<String?>,
        dismisServer: () -> Unit,
        sessionTime: State<String>,
        totalAppTime: State<Long>,
        startTimer: () -> Unit,
        endTimer: () -> Unit,
        onSelectServer: () -> Unit,
        onConnect: () -> Unit,
        onZenModeChanged: () -> Unit,
        onPremiumClick: () -> Unit,
        onSplitTunnelingToggled: () -> Unit,
        onUpgradeToPremium: () -> Unit,
        onNoLogToggled: () -> Unit,
        onServerSelected: (String, String?, String) -> Unit,
        onShowReward: () -> Unit,
    ) {
        // Read from the view model's own readOnlyState, unwrapped twice, rather than from the
        // holder passed to invoke; protocol, city, bannerStatus and the other layout fields come
        // only from here.
        val uiState = viewModel.readOnlyState.collectAsState().value.value
        // Events raised in this layout go through the view model's handler, not the one given to
        // invoke.
        val eventHandler = viewModel.eventHandler
        val context = LocalContext.current
        val protectionInfo = rememberUpdatedState(uiState.protectionInfo)
        val protocol = rememberUpdatedState(uiState.protocol)
        val city = rememberUpdatedState(uiState.city)
        val allowChangeIp = rememberUpdatedState(uiState.allowChangeIp)
        // A known, non-forced update shows the snack bar until it is dismissed.
        val showCheckUpdate = rememberUpdatedState(mustUpgrade.value && !uiState.updateSnackBarDismissed)
        val bannerStatus = rememberUpdatedState(uiState.bannerStatus)
        // The session has run out when no time is left.
        val thresholdReached = remember(totalAppTime) { derivedStateOf { totalAppTime.value == 0L } }
        // thresholdReached is a derivedStateOf remembered against the same totalAppTime State, so
        // its readers recompose only when the zero check flips (for example from 1 to 0), not on
        // ticks from 5 to 4. The banner lambda forwards the host view group and its size as a
        // LoadBanner event.
        app.connection.Content(
            serverState = serverListState,
            connectionState = connectionState,
            statusState = protectionInfo,
            protocolState = protocol,
            cityState = city,
            onConnect = onConnect,
            onMenu = { eventHandler(HomeEvent.OnMenu) },
            onServers = onSelectServer,
            allowChangeIp = allowChangeIp,
            onChangeIp = { eventHandler(HomeEvent.ChangeIp) },
            onShare = { shareApp(context) },
            showCheckUpdate = showCheckUpdate,
            onCheckUpdateDismiss = { eventHandler(HomeEvent.CloseUpdate) },
            onCheckUpdateAction = { eventHandler(HomeEvent.OnClickUpdate) },
            bannerStatus = bannerStatus,
            bannerContent = { viewGroup, width, height -> eventHandler(LoadBanner(viewGroup, width, height)) },
            onBannerClosed = { eventHandler(HomeEvent.CloseBanner) },
            onUpgrade = onUpgradeToPremium,
            finish = viewModel::finishSession,
            startTimer = startTimer,
            stopTimer = endTimer,
            thresholdReached = thresholdReached,
            timeState = sessionTime,
        )
    }

    /** Offers the app's store page to another app (share sheet). */
    private fun shareApp(context: Context) {
        // Sends a plain-text link built from the running app's package name, so it always names
        // this package.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${context.packageName}")
        // NEW_TASK lets the chooser start from a context that is not an Activity; the null title
        // leaves the system's default chooser heading.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
