/*
 * Robolectric tests that open the settings screen from home in an app built from given server
 * entities, change the settings there, and then read the stored values back through Koin. Reads
 * block on the IO dispatcher inside waitUntil polls until the stored value matches. The second
 * test saves auto-connect before the app is built and waits for the VPN to begin connecting once
 * home is opened.
 */
package com.vpnapp.servers

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.preferences.PreferenceStore
import app.server.model.ServerEntity
import app.settings.UserPreferences
import app.settings.store
import kotlinx.coroutines.flow.first
import server.ServerRepository
import events.ValueEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import navigation.PushCommand
import navigation.ReplaceAllCommand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import com.vpnapp.home.HomeHost
import app.lambdas.VpnInteractor
import vpn.connection.ConnectedEvent
import vpn.connection.ConnectingEvent
import vpn.connection.Protocol

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    // Effects resume on the test's main thread, as they do on the main thread of a device.
    @OptIn(ExperimentalTestApi::class)
    @get:Rule val compose = createEmptyComposeRule(StandardTestDispatcher())

    /**
     * Set through also() by each test so the After hook can close its scenario even when the test
     * fails midway.
     */
    private var app: AppAtHome? = null

    /**
     * Stopping Koin empties the global context that both tests read through GlobalContext.get().
     */
    @After fun stopKoinAfterTest() {
        app?.scenario?.close()
        stopKoin()
    }

    @Test fun protocolLocationAndAutoConnectAreStoredForTheNextConnect() {
        // The two entities differ only in load (40.0 against 30.0) and in the seventh argument, so
        // these values alone decide that the location chosen later is nl1.
        val app = AppAtHome(compose, listOf(ServerEntity("de1", "de", "Berlin", "public", 40.0, true, false, false),
            ServerEntity("nl1", "nl", "Amsterdam", "public", 30.0, true, true, false))).also { app = it }
        val koin = GlobalContext.get()
        app.go(ReplaceAllCommand())
        app.waitFor("id_home_view_root")
        app.go(PushCommand("settings_screen_route"))
        app.waitFor("id_settings_view_root")
        // The settings content is checked only once the text "Xray" is composed, so the protocol
        // row exists before it is tapped.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Xray").fetchSemanticsNodes().isNotEmpty() }
        // The sheet lists the protocols of the registry that the start stored from the backend.
        compose.onNodeWithTag("id_settings_view_protocol_view").performClick()
        // All three names must be on screen at once before one is picked.
        compose.waitUntil(5_000) { listOf("IKEv2", "OpenVPN TCP", "OpenVPN UDP").all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        compose.onNodeWithText("IKEv2").performClick()
        // The choice is confirmed from storage through ValueEmitter, not from the screen.
        compose.waitUntil(5_000) { runBlocking(Dispatchers.IO) { koin.get<ValueEmitter>().protocol() } == Protocol.IKEV2 }
        // The location: "last used" off is the recommended (nearest public) server, which the
        // next connect sends; then auto-connect on. Both are stored in the settings row.
        compose.onNodeWithTag("id_settings_view_switcher_last_used").performClick()
        compose.waitUntil(5_000) { runBlocking(Dispatchers.IO) { koin.get<ServerRepository>().selectedServer().first()?.id } == "nl1" }
        compose.onNodeWithTag("id_settings_view_switcher_autoconnect").performClick()
        val store = koin.get<PreferenceStore>().store
        // Compares the loaded value with one built from two named arguments, so every other field
        // must hold its default for the wait to end.
        compose.waitUntil(5_000) { runBlocking(Dispatchers.IO) { store.load() } == UserPreferences(autoConnect = true, lastUsed = false) }
        // Exactly one settings root: the switches changed values in place and did not open a
        // second settings screen.
        assertEquals(1, compose.onAllNodesWithTag("id_settings_view_root").fetchSemanticsNodes().size)
    }

    /** Auto-connect stored in the settings: home connects when it opens, without a tap. */
    @Test fun autoConnectConnectsWhenHomeOpens() {
        HomeHost.prepare()
        // Saved before AppAtHome is built, so the setting is already stored when home first opens.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<PreferenceStore>().store.save(UserPreferences(autoConnect = true)) }
        val app = AppAtHome(compose, listOf(ServerEntity("bd4aa5d3-3a5e-3f56-9a4e-fra000000001", "de", "Frankfurt", "public", 20.0, true, true, false))).also { app = it }
        app.go(ReplaceAllCommand())
        val vpn = GlobalContext.get().get<VpnInteractor>()
        // Either state passes, so the wait ends as soon as a connect has started; the limit is 15
        // s here instead of 5 s.
        compose.waitUntil(15_000) { vpn.connectionStatus.value.let { it is ConnectingEvent || it is ConnectedEvent } }
    }
}
