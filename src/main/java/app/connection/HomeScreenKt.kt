/*
 * Builds the home screen in Compose. HomeScreen gets a ConnectionManager view model from Koin and
 * builds a HomeScreenContent from the launch flags. It passes both to the HomeHost extension,
 * which calls that content with a state holder and an event handler. Content lays out a column,
 * top to bottom: a toolbar with menu and share actions under the update snackbar, a weighted area
 * with a background image and HomeContent, a premium button, and a banner. Data comes in as State
 * holders that are read during composition, and user actions go back out through the callbacks.
 */
@file:JvmName("HomeScreenKt")

package app.connection

import app.ads.metrics.BannerStatus
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import app.compose.BannerView
import app.compose.controls.CustomButton
import app.compose.controls.TextVariant
import app.home.compose.HomeContent
import app.screen.Logger
import app.ui.components.NavigationBar
import app.ui.components.NavAction
import app.ui.components.WithBoldTitle
import app.ui.components.showCheckUpdateSnackBar
import com.free.vpn.uikit.R
import org.koin.androidx.compose.koinViewModel

@Composable
fun HomeScreen(
    navController: NavHostController,
    autoConnect: Boolean,
    restored: Boolean,
    onRestart: () -> Unit,
) {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so recomposition gets
    // the same ConnectionManager back instead of building a new one.
    val vm = koinViewModel<ConnectionManager>()
    // A new HomeScreenContent is built on each composition from the current autoConnect, onRestart
    // and restored values, so changed flags reach the content.
    Logger.HomeHost(
        navController, vm,
        HomeScreenContent(autoConnect, onRestart, restored, vm),
    )
}

/**
 * Hosts the home screen content class: its body gets the state holder and the event handler.
 */
@Composable
fun Logger.HomeHost(navController: NavHostController, viewModel: ConnectionManager, content: HomeScreenContent) {
    // Calls the HomeHost overload that takes a lambda. Each time that lambda runs, content is
    // invoked as a function with the state and event handler it receives.
    HomeHost(navController, viewModel) { state, eventHandler -> content(state, eventHandler) }
}

/**
 * Holds no state of its own: data comes in as State holders and events go out through callbacks.
 * The State holders may hold null while nothing is known yet.
 */
@Composable
fun Content(
    serverState: State<SelectedServer?>,
    connectionState: State<ConnectionState?>,
    statusState: State<ProtectionInfo?>,
    protocolState: State<String?>,
    cityState: State<String?>,
    onConnect: () -> Unit,
    onMenu: () -> Unit,
    onServers: () -> Unit,
    allowChangeIp: State<Boolean>,
    onChangeIp: () -> Unit,
    onShare: () -> Unit,
    showCheckUpdate: State<Boolean>,
    onCheckUpdateDismiss: () -> Unit,
    onCheckUpdateAction: () -> Unit,
    bannerStatus: State<BannerStatus>,
    bannerContent: (ViewGroup, Int, Int) -> Unit,
    onBannerClosed: () -> Unit,
    onUpgrade: () -> Unit,
    finish: () -> Unit,
    startTimer: () -> Unit,
    stopTimer: () -> Unit,
    thresholdReached: State<Boolean>,
    timeState: State<String>,
) {
    // Captured during composition but read inside the menu click lambda, so the lifecycle check
    // sees the state at click time.
    val owner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // remember keeps one FrameLayout for the life of this composition. Without it, each
    // recomposition would hand BannerView a new host view.
    val vg = remember {
        FrameLayout(context)
    }
    val configuration = LocalConfiguration.current
    // Screen size in dp, passed to BannerView as its maximum bounds. LocalConfiguration changes on
    // rotation, so these values follow it.
    val maxHeight = configuration.screenHeightDp
    val maxWidth = configuration.screenWidthDp

    // The status bar inset padding keeps the toolbar from being drawn under the system status bar.
    Column(
        modifier = com.bumptech.glide.c.o(Modifier, "id_home_view_root")
            .windowInsetsPadding(WindowInsets.statusBars),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both children share TopStart in one Box, so the snackbar, drawn later, lies over the
        // toolbar.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            NavigationBar(
                com.bumptech.glide.c.o(Modifier, "id_home_view_toolbar_view"),
                WithBoldTitle(R.string.app_name),

                NavAction(
                    "id_home_view_toolbar_menu",
                    R.drawable.ic_menu, R.color.gray_300,
                    {
                        // Menu clicks only go through while the screen is resumed
                        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            // For example, a click that arrives while the screen is only STARTED,
                            // such as during a transition, is dropped.
                            onMenu()
                        }
                    }
                ),
                NavAction(
                    "id_home_view_toolbar_share",
                    R.drawable.ic_menu_share, R.color.primary_200, onShare
                ),
            )

            // Reading .value here makes the snackbar's visibility recompose whenever the holder
            // changes.
            showCheckUpdateSnackBar(showCheckUpdate.value, onCheckUpdateDismiss, onCheckUpdateAction)
        }

        // weight(1f) gives this area all the height left over after the toolbar, the premium
        // button and the banner.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(colorResource(R.color.white)),
            contentAlignment = Alignment.TopStart
        ) {

            // Drawn first so HomeContent sits on top. Crop fills the box and clips whatever
            // overflows.
            Image(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("id_home_view_bottom_background"),
                painter = painterResource(R.drawable.home_background),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
            // The arguments are positional, so they follow HomeContent's own order: onServers
            // comes before onConnect here, unlike in Content's parameter list.
            HomeContent(
                serverState,
                connectionState,
                statusState,
                protocolState,
                cityState,
                onServers,
                onConnect,
                allowChangeIp,
                onChangeIp,
                finish,
                startTimer,
                stopTimer,
                thresholdReached,
                timeState
            )
        }

        // Billing answers unpaid, so the offer stays on screen.
        CustomButton(
            testId = "id_home_button_get_premium",
            text = stringResource(R.string.home_button_get_premium),
            modifier = Modifier.fillMaxWidth(),
            buttonStyle = TextVariant.INSTANCE,
            onClick = onUpgrade,
        )

        // Being last in the column, the banner sits at the bottom. It reuses the remembered
        // FrameLayout and the screen bounds.
        BannerView(
            null,
            bannerStatus.value, vg, maxWidth, maxHeight,
            bannerContent,
            onBannerClosed,
        )
    }
}
