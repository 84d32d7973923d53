package app.splash

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.vpnapp.MainActivity
import com.vpnapp.TestBackend
import holder.ConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start as a user sees it: splash, privacy policy (accept, decline, links, web view), home,
 * and Back on the splash and on home, with the app's own Koin modules and screens and the loopback
 * backend; the error popup when the backend's host cannot be found.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    @get:Rule val compose = createEmptyComposeRule()

    private var scenario: ActivityScenario<MainActivity>? = null

    @After fun stopKoinAfterTest() {
        scenario?.close()
        org.koin.core.context.stopKoin()
        System.clearProperty("vpn.api.url")
    }

    @Test fun firstStartShowsPolicyAndAcceptOpensHome() {
        start()
        waitFor("id_policy_view_root")
        compose.onNodeWithTag("id_policy_view_accept").performClick()
        waitFor("id_home_view_root")
        assertTrue(policyPrefs().getBoolean("PolicyFeatureApi.ACCEPT_POLICY_KEY", false))
    }

    @Test fun declinePolicyClosesApp() {
        val activity = start()
        waitFor("id_policy_view_root")
        compose.onNodeWithTag("id_policy_view_decline").performClick()
        compose.waitUntil(TIMEOUT) { shadowOf(Looper.getMainLooper()).idle(); activity.isFinishing }
    }

    // Real text metrics, so a tap lands on the link it aims at.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun policyLinksOpenWebViewAndSendEmail() {
        val activity = start()
        waitFor("id_policy_view_root")
        tapText("id_policy_view_text", "Privacy Policy")
        waitFor("id_web_view_root")
        compose.onNodeWithText("https://app-provider.example/privacy-policy/").assertIsDisplayed()
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("id_policy_view_root")
        tapText("id_policy_view_text", "support@app-provider.example")
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail?.action)
        assertEquals("mailto:support@app-provider.example", mail.dataString)
    }

    @Test fun acceptedPolicyGoesHomeWhereBackMovesTaskBack() {
        policyPrefs().edit().putBoolean("PolicyFeatureApi.ACCEPT_POLICY_KEY", true).commit()
        val activity = start()
        waitFor("id_home_view_root")
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(shadowOf(activity).isTaskMovedToBack)
        assertTrue(!activity.isFinishing)
    }

    @Test fun noInternetShowsErrorPopupAndTryAgainGoesOn() {
        start(backend = false)
        waitFor("id_alert_button_error_poop")
        compose.onNodeWithText("Network error. Check your internet connection and try again.").assertIsDisplayed()
        // The network is back: "Try again" runs the start-up steps again and goes on to the policy.
        TestBackend.start()
        compose.onNodeWithTag("id_alert_button_error_poop").performClick()
        waitFor("id_policy_view_root")
    }

    @Test fun backOnSplashClosesApp() {
        // With no backend and no stored geolocation the splash stays.
        val activity = start(backend = false)
        compose.onNodeWithTag("id_splash_view_root").assertIsDisplayed()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** Starts the app with the loopback backend ([backend] false: with none) and gives its activity. */
    private fun start(backend: Boolean = true): MainActivity {
        if (backend) TestBackend.start() else TestBackend.none()
        lateinit var activity: MainActivity
        scenario = ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        return activity
    }

    private fun policyPrefs() =
        GlobalContext.get().get<ConfigHolder>().data.storage.preferences.sharedPreferences

    private fun waitFor(tag: String) = compose.waitUntilAtLeastOneExists(hasTestTag(tag), TIMEOUT)

    /** Taps the first character of [part] in the text tagged [tag]. */
    private fun tapText(tag: String, part: String) {
        compose.waitForIdle()
        val node = compose.onNodeWithTag(tag)
        val layouts = mutableListOf<TextLayoutResult>()
        node.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val box = layouts[0].getBoundingBox(layouts[0].layoutInput.text.text.indexOf(part))
        node.performTouchInput { click(box.center) }
        compose.waitForIdle()
    }

    private companion object {
        const val TIMEOUT = 30_000L
    }
}
