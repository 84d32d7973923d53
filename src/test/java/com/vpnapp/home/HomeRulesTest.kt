package com.vpnapp.home

import app.lambdas.VpnInteractor
import com.vpnapp.TestBackend
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vpn.connection.ConnectAction
import vpn.connection.ConnectionBatch
import vpn.connection.DisconnectedEvent
import vpn.connection.ConnectedEvent
import vpn.connection.Protocol
import vpn.connection.Server

/** The rules the connect path rests on (the no-network rule is in HomeTest). */
@RunWith(RobolectricTestRunner::class)
// The launch first: the pool rule drives the VPN without a screen, which the next start would meet.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(shadows = [ShadowVpnInterface::class], instrumentedPackages = ["com.bumptech.glide"])
class HomeRulesTest {
    @After fun closeApp() = HomeHost.close()

    private fun <T> onWorker(block: suspend () -> T): T {
        var result: Result<T>? = null
        kotlin.concurrent.thread { result = runCatching { runBlocking { block() } } }.join()
        return result!!.getOrThrow()
    }

    // A node that does not support the chosen protocol: the connect moves on to the next ones, past
    // the other one it does not support (Planet X UDP), and connects with Xray.
    @Test fun anUnsupportedProtocolMovesOnToTheNext() {
        TestBackend.start()
        HomeHost.launchHome(protocol = Protocol.PLANET_X_TCP)
        HomeHost.click("id_button_connect")
        val vpn = GlobalContext.get().get<VpnInteractor>()
        HomeHost.waitFor("the connect with the next supported protocol") {
            vpn.connectionStatus.value.let { it is ConnectedEvent && it.protocol == Protocol.X_RAY }
        }
    }

    // An engine that does not come up within the 10 s connect timeout: the connect ends, and home
    // is back to not connected.
    @Test fun connectTimeoutEndsTheConnect() {
        TestBackend.start()
        HomeHost.launchHome()
        HomeHost.enginesRun = false
        HomeHost.click("id_button_connect")
        HomeHost.waitForTag("id_home_connecting_to_protocol")
        // The status row also reads "not protected" while the button still reads "Disconnecting".
        HomeHost.waitFor("home back to not connected", 40_000) {
            HomeHost.hasTag("id_home_not_protected_text") && HomeHost.hasText("Connect")
        }
    }

    // A connect from a pool of node configs with no node fails as an error.
    @Test fun emptyPoolIsAnError() {
        HomeHost.launchHome()
        val vpn = GlobalContext.get().get<VpnInteractor>()
        val error = onWorker {
            kotlinx.coroutines.withTimeout(20_000) {
                val error = async(start = CoroutineStart.UNDISPATCHED) { vpn.connectionEvents.first() }
                vpn.performAction2(ConnectAction(false, Server("1", "Frankfurt", "DE"), Protocol.IKEV2, ConnectionBatch(arrayListOf()), 60_000L))
                error.await()
            }
        }
        assertTrue(error is NoSuchElementException)
        assertEquals(DisconnectedEvent::class.java, vpn.connectionStatus.value::class.java)
        assertEquals(Protocol.IKEV2, vpn.connectionStatus.value.protocol)
    }
}
