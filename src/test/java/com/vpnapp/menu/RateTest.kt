package com.vpnapp.menu

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasTestTag
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.connection.model.ConnectionConfigEntity
import app.events.EventDispatcher
import com.vpnapp.TestBackend
import com.vpnapp.menu.MenuTestApp.click
import com.vpnapp.menu.MenuTestApp.closeApp
import com.vpnapp.menu.MenuTestApp.nextIntent
import com.vpnapp.menu.MenuTestApp.prefs
import com.vpnapp.menu.MenuTestApp.startAtHome
import com.vpnapp.menu.MenuTestApp.waitFor
import com.vpnapp.menu.MenuTestApp.waitForTag
import com.vpnapp.persistent.VpnDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import vpn.status.model.ConnectionStatusEntity

/** The rate prompt on home and the feedback screen it leads to. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class RateTest {
    // Effects on the main looper, as on a device (navigation must run there).
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = TestBackend.start()

    @After fun tearDown() {
        closeApp()
        stopKoin()
    }

    /** The menu with a prompt that its rules allow: asked >24 h ago, not connected for 3 h. */
    private fun menuWithPrompt() {
        val koin = GlobalContext.get()
        prefs.edit().putLong(KEY + "START_TIME_SHOW_RATE_FLOW", System.currentTimeMillis() - 25 * HOUR).commit()
        runBlocking(Dispatchers.IO) {
            koin.get<EventDispatcher>().saveCurrentVersion()
            koin.get<VpnDatabase>().connectionConfigDao().save(config())
        }
        startAtHome(compose)
        runBlocking(Dispatchers.IO) {
            koin.get<VpnDatabase>().connectionStatusDao()
                .runInTransaction(ConnectionStatusEntity(1, 1, 0, System.currentTimeMillis() - 3 * HOUR, null))
        }
        click(compose, "id_home_view_toolbar_menu")
        waitForTag(compose, "id_rate_asking_button_yes")
    }

    /** Home with that prompt: back from the menu, home starts again and asks the rules. */
    private fun homeWithPrompt() {
        menuWithPrompt()
        click(compose, "id_drawer_header_back")
        waitFor("menu closed") { compose.onAllNodesWithTag("id_drawer_header_back", true).fetchSemanticsNodes().isEmpty() }
        waitForTag(compose, "id_rate_asking_button_yes")
    }

    /** The rate prompt on the menu: its own prompt follows the same rules; yes opens the store page, recorded. */
    @Test fun menuRatePromptYes() {
        menuWithPrompt()
        click(compose, "id_rate_asking_button_yes")
        waitFor("store page") { nextIntent()?.data.toString().startsWith("https://play.google.com/store/apps/details?id=") }
        assertTrue(prefs.getLong(KEY + "LAST_POSITIVE_FEEDBACK", 0L) > 0L)
    }

    /** Yes opens the store page and records the answer. */
    @Test fun ratePromptYesOpensStore() {
        homeWithPrompt()
        click(compose, "id_rate_asking_button_yes")
        var store: Intent? = null
        waitFor("store page") { store = nextIntent(); store != null }
        assertTrue(store?.data.toString().startsWith("https://play.google.com/store/apps/details?id="))
        assertTrue(prefs.getLong(KEY + "LAST_POSITIVE_FEEDBACK", 0L) > 0L)
    }

    /** No → feedback screen; a comment over 1000 characters is refused; submit → sheet → home. */
    @Test fun feedbackIsSent() {
        homeWithPrompt()
        click(compose, "id_rate_asking_button_no")
        assertTrue(prefs.getLong(KEY + "LAST_NEGATIVE_FEEDBACK", 0L) > 0L)
        click(compose, "id_rate_question_component_option_1_0")
        // The row takes the tap: its checkbox is shown disabled, as the question asks.
        compose.onNodeWithTag("id_rate_question_checkbox_1_0", useUnmergedTree = true).assertIsNotEnabled()
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasTestTag("id_input_frame"))
        compose.onNodeWithTag("id_input_frame", useUnmergedTree = true).performTextInput("x".repeat(1001))
        click(compose, "id_rate_send_button")
        assertTrue(compose.onAllNodesWithTag("id_rate_success_button_ok").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithTag("id_input_frame", useUnmergedTree = true).performTextReplacement("Too slow")
        Thread.sleep(600) // the send button ignores a second click within 500 ms
        click(compose, "id_rate_send_button")
        click(compose, "id_rate_success_button_ok")
        waitFor("feedback posted") { backend.feedback.isNotEmpty() }
        waitForTag(compose, "id_home_view_toolbar_menu")
        assertTrue(backend.feedback.single().contains("\"4\""))
    }

    private fun config() = ConnectionConfigEntity(
        1, 1L, "10.0.0.9", "node.example", "https", "key", null, null, null, 0, 0, "Berlin", "user", "pass",
        null, null, 0L, null, null, null, null, null, null, null, null, null,
    )

    private companion object {
        const val KEY = "FeedbackReasonRepositoryImpl."
        const val HOUR = 60 * 60 * 1000L
    }
}
