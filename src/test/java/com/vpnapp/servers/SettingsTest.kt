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
import app.settings.store
import com.vpnapp.persistent.VpnDatabase
import events.ValueEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import navigation.PushCommand
import navigation.ReplaceAllCommand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import persistentconfig.EnumerationRulePersistent
import persistentconfig.VpnConfigPersistent
import vpn.connection.Protocol

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    // Effects resume on the test's main thread, as they do on the main thread of a device.
    @OptIn(ExperimentalTestApi::class)
    @get:Rule val compose = createEmptyComposeRule(StandardTestDispatcher())

    private var app: AppAtHome? = null

    @After fun stopKoinAfterTest() {
        app?.scenario?.close()
        stopKoin()
    }

    @Test fun protocolAndSwitchesAreStoredForTheNextConnect() {
        val app = AppAtHome(compose, listOf(ServerEntity("de1", "de", "Berlin", "public", 40.0, true, true, false))).also { app = it }
        val koin = GlobalContext.get()
        runBlocking(Dispatchers.IO) {
            koin.get<VpnDatabase>().vpnConfigDao().insert(VpnConfigPersistent(1, true, listOf("IKEV2", "X_RAY"),
                EnumerationRulePersistent(listOf("IKEV2", "X_RAY"), "X_RAY"), emptyList()))
        }
        app.go(ReplaceAllCommand())
        app.waitFor("id_home_view_root")
        app.go(PushCommand("settings_screen_route"))
        app.waitFor("id_settings_view_root")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Xray").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("id_settings_view_protocol_view").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("IKEv2").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("IKEv2").performClick()
        compose.waitUntil(5_000) { runBlocking(Dispatchers.IO) { koin.get<ValueEmitter>().protocol() } == Protocol.IKEV2 }
        // The "last used" switch, then the auto-connect one.
        compose.onAllNodesWithTag("id_settings_view_switcher_autoconnect")[0].performClick()
        compose.onAllNodesWithTag("id_settings_view_switcher_autoconnect")[1].performClick()
        val store = koin.get<PreferenceStore>().store
        compose.waitUntil(5_000) { store.load().autoConnect }
        assertTrue(store.load().lastUsed)
        assertEquals(1, compose.onAllNodesWithTag("id_settings_view_root").fetchSemanticsNodes().size)
    }
}
