/*
 * Robolectric UI tests of MainActivity's Compose screens, run with no reachable backend, so the
 * app stays on its splash screen. One test swaps the activity's content for the UI kit's controls
 * and checks that each control calls the handler from its latest composition. Another registers a
 * BuildConfig for the ASTRO_RU variation before launch and expects "Loading…" on the splash. Koin
 * is stopped after each test because each new Application starts it again.
 */
package com.vpnapp

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.compose.controls.CustomButton
import app.compose.controls.CustomCheckbox
import app.compose.controls.CustomSwitch
import buildconfig.BuildConfig
import com.vpnapp.globalconfig.build.AppEnvironment
import com.vpnapp.globalconfig.build.AppVariation
import com.vpnapp.globalconfig.build.FlavorBuildType
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * An empty rule, because each test opens MainActivity itself through ActivityScenario.
     */
    @get:Rule val compose = createEmptyComposeRule()

    // Robolectric makes a new Application, which starts Koin, for each test.
    @After fun stopKoinAfterTest() = stopKoin()

    // The splash stays only while the start-up steps cannot reach a backend.
    @Before fun noBackend() { TestBackend.none() }

    @Test fun startShowsSplashScreen() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithTag("id_splash_view_root").assertIsDisplayed()
            // The app's name, a word at a time in capitals.
            compose.onNodeWithText("FREE").assertIsDisplayed()
            compose.onNodeWithText("VPN").assertIsDisplayed()
            // The default variation's splash has no loading text.
            compose.onNodeWithText("Loading…").assertDoesNotExist()
        }
    }

    /** The UI kit's controls call the handler of their latest composition, with the state it captured. */
    @Test fun controlsCallTheirLatestHandlers() {
        val taps = mutableListOf<String>()
        val round = mutableIntStateOf(0)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.setContent {
                    // Reading round here makes the composition depend on it, so changing round
                    // recomposes the content, and each handler captures that round's n.
                    val n = round.intValue
                    Column {
                        CustomButton("id_button", "Button", onClick = { taps += "button $n" })
                        CustomCheckbox(Modifier.testTag("id_checkbox"), false, true) { taps += "checkbox $n" }
                        CustomSwitch(Modifier.testTag("id_switch"), false) { taps += "switch $n" }
                    }
                }
            }
            compose.waitForIdle()
            // Changes the state on the main thread. After the wait for idle, every control holds
            // handlers from round 1.
            scenario.onActivity { round.intValue = 1 }
            compose.waitForIdle()
            listOf("id_button", "id_checkbox", "id_switch").forEach { compose.onNodeWithTag(it).performClick() }
            // Each tap must log round 1. A control that kept a handler from its first composition
            // would log "button 0".
            assertEquals(listOf("button 1", "checkbox 1", "switch 1"), taps)
        }
    }

    @Test fun russianVariationShowsLoading() {
        // Registers a BuildConfig with the ASTRO_RU variation in the running Koin before the
        // activity starts, so the splash is built with it.
        loadKoinModules(module {
            single { BuildConfig(FlavorBuildType.BASE, AppEnvironment.PRODUCTION, AppVariation.ASTRO_RU) }
        })
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("Loading…").assertIsDisplayed()
        }
    }
}
