package com.vpnapp.servers

import android.content.Context
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.geo.GeolocationSource
import app.geo.model.GeolocationEntity
import app.graph.NavGraph
import app.screen.coroutine.NavigationCommandHandler
import app.server.model.ServerEntity
import com.vpnapp.MainActivity
import com.vpnapp.viewmodel.NavigationCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.vpnapp.TestBackend
import localization.LocalizationManager
import org.koin.core.context.GlobalContext

/**
 * Starts the app as a user would have it after the first run (policy accepted, a geolocation
 * stored, and once the splash has stored the backend's server list, the [servers] in its place
 * through the app's own DAOs, the first one selected), then shows the app's
 * navigation host with a controller the test can hand the app's own navigation commands to.
 */
class AppAtHome(private val compose: ComposeTestRule, servers: List<ServerEntity>) {
    private var host: NavHostController? = null
    val nav: NavHostController get() = host!!
    val scenario: ActivityScenario<MainActivity>

    init {
        val koin = GlobalContext.get()
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        ctx.getSharedPreferences(ctx.packageName + "_preferences", 0).edit()
            .putBoolean("PolicyFeatureApi.ACCEPT_POLICY_KEY", true).commit()
        runBlocking(Dispatchers.IO) {
            koin.get<GeolocationSource>().loadLocation(GeolocationEntity("10.0.0.2", "DE", "Germany", "Berlin", false))
        }
        TestBackend.start()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { it.setContent { NavGraph(rememberNavController().also { c -> host = c }) } }
        compose.waitUntil(15_000) { host != null }
        // Once the splash is done (it stores the backend's server list), the test's servers replace it.
        compose.waitUntil(60_000) { pass(100); nav.currentDestination?.route?.startsWith("home_screen_route") == true }
        val manager = koin.get<LocalizationManager>()
        runBlocking(Dispatchers.IO) {
            manager.servers.local.dao.syncItems(ArrayList(servers))
            manager.selectServer(servers.first().id)
        }
    }

    /** Carries out [command] as the screens' view models have it carried out. */
    fun go(command: NavigationCommand) {
        scenario.onActivity { runBlocking { NavigationCommandHandler(nav, it).emit(command) } }
    }

    /** Lets [ms] pass on the main thread's clock (debounced steps wait on it). */
    fun pass(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        compose.waitForIdle()
    }

    fun waitFor(tag: String) = compose.waitUntil(15_000) {
        compose.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty()
    }
}
