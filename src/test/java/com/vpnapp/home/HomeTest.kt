package com.vpnapp.home

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.config.ConnectionStatusFeature
import app.connection.ConnectionManager
import app.lambdas.VpnInteractor
import app.v2ray.ServiceMode
import app.v2ray.V2raySettings
import com.vpnapp.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import vpn.connection.Protocol
import vpn.status.model.ConnectionStatusEntity
import java.time.Duration
import kotlin.concurrent.thread

/** The home jobs as a user runs them, against the loopback backend and the engine stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnInterface::class], instrumentedPackages = ["com.bumptech.glide"])
class HomeTest {
    @After fun closeApp() = HomeHost.close()

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun openHome(network: Boolean = true) {
        TestBackend.start()
        HomeHost.launchHome(network)
    }

    /** Connect goes through Connecting to Connected, with the session timer running. */
    private fun connect() {
        HomeHost.click("id_button_connect")
        HomeHost.waitForTag("id_home_timer", 60_000)
        assertTrue(HomeHost.hasText("Disconnect"))
    }

    /** After a disconnect: home reads not protected and no engine runs any more. The status row can
     *  read not protected while the engine's stop command is still on its way, so both are awaited. */
    private fun waitForEngineStopped() {
        HomeHost.waitFor("home not protected with no engine running") {
            HomeHost.hasTag("id_home_not_protected_text") && !HomeHost.vpnUp
        }
    }

    // Connect to the server home shows (with none picked, the nearest one).
    @Test fun connectShowsConnectingThenConnectedWithTimer() {
        openHome()
        HomeHost.waitForTag("id_button_select_server")
        HomeHost.enginesRun = false
        HomeHost.click("id_button_connect")
        HomeHost.waitForTag("id_home_connecting_to_protocol")
        assertTrue(HomeHost.hasText("Cancel"))
        HomeHost.enginesRun = true
        HomeHost.waitForTag("id_home_timer", 60_000)
        assertTrue(HomeHost.hasText("Disconnect"))
        // The first connection explains the notification permission that the VPN status needs.
        HomeHost.waitForTag("id_notification_permission_proceed")
    }

    // Connect with Xray chosen: the node's Xray config starts the V2Ray engine, and the status has Xray.
    @Test fun xrayConnects() {
        TestBackend.start()
        HomeHost.launchHome(protocol = Protocol.X_RAY)
        connect()
        assertEquals(Protocol.X_RAY, GlobalContext.get().get<VpnInteractor>().connectionStatus.value.protocol)
        // The disconnect stops the V2Ray service: no engine runs any more.
        HomeHost.click("id_button_connect")
        waitForEngineStopped()
    }

    // Connect and disconnect with the V2Ray engine in proxy mode: the disconnect stops the proxy service.
    @Test fun xrayProxyModeDisconnects() {
        V2raySettings.serviceMode = ServiceMode.PROXY_MODE
        try {
            TestBackend.start()
            HomeHost.launchHome(protocol = Protocol.X_RAY)
            connect()
            HomeHost.click("id_button_connect")
            waitForEngineStopped()
        } finally {
            V2raySettings.serviceMode = ServiceMode.VPN_MODE
        }
    }

    @Test fun disconnectReturnsToDisconnected() {
        openHome()
        connect()
        HomeHost.click("id_button_connect")
        HomeHost.waitForTag("id_home_not_protected_text")
        HomeHost.waitForText("Connect")
        HomeHost.waitForTag("id_home_timer", shown = false)
    }

    // The button cancels while the engine has not come up yet.
    @Test fun cancelWhileConnecting() {
        openHome()
        HomeHost.enginesRun = false
        HomeHost.click("id_button_connect")
        HomeHost.waitForTag("id_home_connecting_to_protocol")
        Thread.sleep(600) // the button takes one tap per half second
        HomeHost.click("id_button_connect")
        HomeHost.waitForTag("id_home_not_protected_text")
        HomeHost.waitForText("Connect")
    }

    // Another node of the same server: the node config is asked for again.
    @Test fun changeIpReconnects() {
        openHome()
        connect()
        val backend = TestBackend.start()
        val fetches = backend.hits("api/v1/nodes/config")
        HomeHost.click("id_button_change_ip")
        HomeHost.waitFor("a new node config") { backend.hits("api/v1/nodes/config") > fetches && HomeHost.vpnUp }
        HomeHost.waitForTag("id_home_timer")
        assertTrue(HomeHost.hasText("Disconnect"))
    }

    // A connection as old as the session shows the session dialog, and the engine, handed the
    // session length with the start, ends the connection when it has run out.
    @Test fun sessionEndShowsDialogAndDisconnects() {
        openHome()
        connect()
        val status = GlobalContext.get().get<ConnectionStatusFeature>().vpnApi.repository.dataSource
        thread {
            status.runInTransaction(ConnectionStatusEntity(1, 4, 99, System.currentTimeMillis() - ConnectionManager.SESSION_LENGTH_MS, Protocol.IKEV2))
        }.join()
        HomeHost.waitForText("Session ended")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ConnectionManager.SESSION_LENGTH_MS))
        HomeHost.waitForTag("id_home_not_protected_text")
        assertFalse(HomeHost.vpnUp)
    }

    // No Wi-Fi, cellular or Ethernet -> "No Internet Connection": the message and
    // the connectivity dialog, whose button opens the network settings.
    @Test fun noNetworkShowsConnectivityDialog() {
        openHome(network = false)
        HomeHost.click("id_button_connect")
        HomeHost.waitForTag("id_connectivity_dialog_button")
        assertEquals("Network error. Check your internet connection and try again.", ShadowToast.getTextOfLatestToast())
        HomeHost.click("id_connectivity_dialog_button")
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        assertFalse(HomeHost.vpnUp)
    }

    // Billing answers unpaid, so going premium fails and the offer stays.
    @Test fun premiumIsRefusedWhileUnpaid() {
        openHome()
        HomeHost.click("id_home_button_get_premium")
        HomeHost.waitFor("a toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        assertTrue(HomeHost.hasTag("id_home_button_get_premium"))
    }

    @Test fun shareOffersTheStorePage() {
        openHome()
        HomeHost.click("id_home_view_toolbar_share")
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
