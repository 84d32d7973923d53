/*
 * Robolectric tests that drive the Compose screens of the server list through an AppAtHome built
 * from given ServerEntity rows, and read results from the semantics tree or from the Koin graph.
 * Each UI test keeps its AppAtHome in the field so the After hook can close it. Every wait is a
 * waitUntil poll with a limit, and several predicates call app.pass(100) before checking, so it
 * runs on each poll. Two tests skip the screens: one feeds a single list of entities to
 * ConnectionStatusFlow, the other calls SwitchLambda under a hand-driven lifecycle.
 */
package com.vpnapp.servers

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.flow.ConnectionStatusFlow
import app.nav.SwitchLambda
import androidx.compose.ui.test.ExperimentalTestApi
import app.server.model.ServerEntity
import kotlinx.coroutines.test.StandardTestDispatcher
import app.serverlist.Server
import app.serverlist.ServerType
import app.serverlist.VisibilityType
import com.free.vpn.uikit.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import localization.LocalizationManager
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import navigation.PushCommand
import navigation.ReplaceAllCommand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServerListTest {
    // Effects resume on the test's main thread, as they do on the main thread of a device.
    @OptIn(ExperimentalTestApi::class)
    @get:Rule val compose = createEmptyComposeRule(StandardTestDispatcher())

    /**
     * Set through also() by each UI test; JUnit makes a new instance per test, so it stays null in
     * the two tests without screens and the After hook then closes nothing.
     */
    private var app: AppAtHome? = null

    /**
     * Runs after every test, also after a failed one; stopping Koin empties the global context
     * that GlobalContext.get() reads, so no instance from one test is seen by the next.
     */
    @After fun stopKoinAfterTest() {
        app?.scenario?.close()
        stopKoin()
    }

    /**
     * Builds an entity whose second field is the first two characters of the id, for example "de1"
     * gives "de"; load defaults to 40.0 and the two fixed flags are the same for every server.
     */
    private fun server(id: String, name: String, type: String = "public", load: Double = 40.0, favourite: Boolean = false) =
        ServerEntity(id, id.take(2), name, type, load, true, false, favourite)

    /**
     * fetchSemanticsNodes returns an empty list on no match instead of failing, so this can be
     * used inside waitUntil predicates; any number of matches above zero counts as shown.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test fun searchAndPickServerGoesHome() {
        val app = AppAtHome(compose, listOf(server("de1", "Berlin"), server("fr1", "Paris"))).also { app = it }
        app.go(ReplaceAllCommand())
        app.waitFor("id_home_view_root")
        compose.onNodeWithTag("id_button_select_server").performClick()
        app.waitFor("id_servers_view_root")
        // The list fills asynchronously, so the search text is typed only once Paris is on screen.
        compose.waitUntil(5_000) { app.pass(100); shown("Paris") }
        // Case is ignored; the list follows once the text has settled (500 ms).
        compose.onNodeWithTag("id_servers_view_search").performTextInput("aR")
        // "aR" becomes "ar" when case is ignored; "paris" contains it and "berlin" does not, so
        // Berlin must disappear.
        compose.waitUntil(5_000) { app.pass(100); !shown("Berlin") }
        compose.onNodeWithText("Paris").performClick()
        // Picking a row leaves the list and returns to home, which must then show the picked name.
        app.waitFor("id_home_view_root")
        compose.waitUntil(5_000) { shown("Paris") }
    }

    @Test fun tabsCategoriesAndTheDialogOfServersThatCannotBeChosen() {
        val app = AppAtHome(compose, listOf(
            server("de1", "Berlin", favourite = true), server("jp1", "Tokyo", type = "premium"),
            server("us1", "Los Angeles", type = "streaming"),
        )).also { app = it }
        app.go(ReplaceAllCommand())
        app.waitFor("id_home_view_root")
        app.go(PushCommand("servers_screen_route"))
        app.waitFor("id_servers_view_root")
        // Tokyo has type "premium" and Los Angeles "streaming"; the wait makes sure the rows are
        // loaded before the category header is checked.
        compose.waitUntil(5_000) { app.pass(100); shown("Tokyo") }
        // The streaming server is listed under its category, at the top, and (further down) among all servers.
        compose.waitUntil(5_000) { shown("Streaming") }
        // Scrolls the list 100 px down so the lower Los Angeles row is reached; the count of 2 is
        // the category row plus the row among all servers.
        compose.onNodeWithTag("id_servers_view_list").performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 100f) }
        compose.waitUntil(5_000) { app.pass(100); compose.onAllNodesWithText("Los Angeles").fetchSemanticsNodes().size == 2 }
        // Tokyo is premium, so a tap opens the dialog instead of picking it; after OK the list is
        // still shown.
        compose.onNodeWithText("Tokyo").performClick()
        compose.waitUntil(5_000) { shown("Get Premium to unlock all servers") }
        compose.onNodeWithTag("id_servers_view_dialog_ok").performClick()
        compose.waitUntil(5_000) { !shown("Get Premium to unlock all servers") }
        assert(shown("Tokyo"))
        compose.onNodeWithTag("id_servers_view_tab_favorites").performClick()
        // Only Berlin was built with favourite = true, so the Favourites tab hides Tokyo and keeps
        // Berlin.
        compose.waitUntil(5_000) { app.pass(100); !shown("Tokyo") }
        assert(shown("Berlin"))
        // Back leaves the list without a change of server.
        compose.onNodeWithTag("id_servers_view_toolbar_back").performClick()
        app.waitFor("id_home_view_root")
        // A missing key reads as null, which passes, as does false; only true would mean a change
        // of server.
        assert(app.nav.currentBackStackEntry?.savedStateHandle?.get<Boolean>("change_server") != true)
        assert(shown("Berlin"))
    }

    /** A server marked as a favourite from its row is stored so and listed under Favourites. */
    @Test fun favouriteMarkedFromTheListShowsUnderFavourites() {
        val app = AppAtHome(compose, listOf(server("de1", "Berlin"), server("fr1", "Paris"))).also { app = it }
        app.go(ReplaceAllCommand())
        app.waitFor("id_home_view_root")
        app.go(PushCommand("servers_screen_route"))
        app.waitFor("id_servers_view_root")
        compose.waitUntil(5_000) { app.pass(100); shown("Paris") }
        // The test does not fix which server is the first row, so it reads back from the dao which
        // one became a favourite.
        compose.onAllNodesWithTag("id_server_item_favourite")[0].performClick()
        val dao = GlobalContext.get().get<LocalizationManager>().servers.local.dao
        // Each call blocks on the IO dispatcher for the first emission of the dao's flow, so every
        // poll reads the stored state afresh.
        val marked = { runBlocking(Dispatchers.IO) { dao.observeItems().first() }.filter { it.favourite }.map { it.name } }
        compose.waitUntil(5_000) { marked().size == 1 }
        // With two servers, the one not marked is whichever name marked() does not return.
        val other = if (marked()[0] == "Berlin") "Paris" else "Berlin"
        compose.onNodeWithTag("id_servers_view_tab_favorites").performClick()
        // Passes only when the Favourites tab shows the marked server and hides the other one.
        compose.waitUntil(5_000) { app.pass(100); shown(marked()[0]) && !shown(other) }
    }

    @Test fun signalFollowsLoad() {
        val rows = runBlocking {
            // Loads 70.0, 90.0 and 90.5 map to green, yellow and red in that order, so 90.0 is
            // still yellow and anything just above it is red.
            ConnectionStatusFlow(flowOf(listOf(server("a1", "A", load = 70.0), server("b1", "B", load = 90.0),
                server("c1", "C", load = 90.5))), 4).first() as List<*>
        }
        assertEquals(listOf(R.drawable.ic_signal_green, R.drawable.ic_signal_yellow, R.drawable.ic_signal_red),
            rows.map { (it as Server).signalIcon })
    }

    @Test fun rowClicksCountOnlyWhileResumed() {
        // createUnsafe leaves out the main-thread checks of LifecycleRegistry, so the state can be
        // set directly from the test thread.
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
        val events = mutableListOf<Any?>()
        val click = SwitchLambda(20, owner, { e: Any? -> events += e })
        val row = Server("a1", "A", 0, "flag_a", false, VisibilityType.Public, ServerType.Gaming)
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        click(row)
        // A click while only STARTED is dropped: after RESUMED, one more click gives exactly one
        // event, so the earlier one was not queued.
        assertEquals(0, events.size)
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        click(row)
        assertEquals(1, events.size)
    }
}
