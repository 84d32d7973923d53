package com.vpnapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import buildconfig.BuildConfig
import com.vpnapp.globalconfig.build.AppEnvironment
import com.vpnapp.globalconfig.build.AppVariation
import com.vpnapp.globalconfig.build.FlavorBuildType
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    // Robolectric makes a new Application, which starts Koin, for each test.
    @After fun stopKoinAfterTest() = stopKoin()

    @Test fun startShowsSplashScreen() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithTag("id_splash_view_root").assertIsDisplayed()
            // The app's name, a word at a time in capitals.
            compose.onNodeWithText("FREE").assertIsDisplayed()
            compose.onNodeWithText("VPN").assertIsDisplayed()
            compose.onNodeWithText("Loading…").assertDoesNotExist()
        }
    }

    @Test fun russianVariationShowsLoading() {
        loadKoinModules(module {
            single { BuildConfig(FlavorBuildType.BASE, AppEnvironment.PRODUCTION, AppVariation.ASTRO_RU) }
        })
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("Loading…").assertIsDisplayed()
        }
    }
}
