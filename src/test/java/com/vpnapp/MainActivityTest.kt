package com.vpnapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Test fun startShowsSplashScreen() {
        compose.onNodeWithTag("id_splash_view_root").assertIsDisplayed()
        // The app's name, a word at a time in capitals.
        compose.onNodeWithText("FREE").assertIsDisplayed()
        compose.onNodeWithText("VPN").assertIsDisplayed()
    }
}
