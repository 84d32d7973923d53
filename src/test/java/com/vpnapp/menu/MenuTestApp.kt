package com.vpnapp.menu

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.geo.model.GeolocationEntity
import com.vpnapp.MainActivity
import com.vpnapp.persistent.VpnDatabase
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared steps of the menu tests: reach home as a user does, then open screens from there. */
object MenuTestApp {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** The app's preferences (app.preferences.PreferenceStore). */
    val prefs get() = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /** Stores a geolocation row and the accepted policy, starts the app and waits for home. */
    fun startAtHome(compose: ComposeTestRule): ActivityScenario<MainActivity> {
        prefs.edit().putBoolean("PolicyFeatureApi.ACCEPT_POLICY_KEY", true).commit()
        val db = GlobalContext.get().get<VpnDatabase>()
        Thread { db.geolocationDao().loadLocation(GeolocationEntity("10.0.0.2", "DE", "Germany", "Berlin", false)) }
            .apply { start(); join() }
        val scenario = ActivityScenario.launch(MainActivity::class.java).also { opened = it }
        waitForTag(compose, "id_home_view_toolbar_menu")
        return scenario
    }

    private var opened: ActivityScenario<MainActivity>? = null

    /** Closes the app that [startAtHome] opened (after each test). */
    fun closeApp() {
        opened?.close()
        opened = null
    }

    /** Waits (app clock moved on in half-second steps) until [condition] holds. */
    fun waitFor(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
    }

    fun waitForTag(compose: ComposeTestRule, tag: String) = waitFor(tag) {
        compose.onAllNodesWithTag(tag, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    fun waitForText(compose: ComposeTestRule, text: String) = waitFor(text) {
        compose.onAllNodesWithText(text, substring = true, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    fun click(compose: ComposeTestRule, tag: String) {
        waitForTag(compose, tag)
        val node = compose.onNodeWithTag(tag, useUnmergedTree = true)
        runCatching { node.performScrollTo() }
        node.performClick()
        compose.waitForIdle()
    }

    /** Home → menu → the menu row [index] (0 settings, 1 support, 2 about, 3 pool parameters). */
    fun openMenuRow(compose: ComposeTestRule, index: Int) {
        click(compose, "id_home_view_toolbar_menu")
        click(compose, "id_drawer_menu_item_$index")
    }

    /** The next activity the app started (a link, the store page, the mail app), within 5 s. */
    fun nextIntent(): Intent? {
        repeat(50) {
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        return null
    }
}
