package com.vpnapp.menu

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.network2.ConfigRepository
import app.update.AppUpdateChecker
import app.update.model.VersionComparison
import com.vpnapp.TestBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.vpnapp.menu.MenuTestApp.click
import com.vpnapp.menu.MenuTestApp.closeApp
import com.vpnapp.menu.MenuTestApp.nextIntent
import com.vpnapp.menu.MenuTestApp.openMenuRow
import com.vpnapp.menu.MenuTestApp.startAtHome
import com.vpnapp.menu.MenuTestApp.waitFor
import com.vpnapp.menu.MenuTestApp.waitForTag
import com.vpnapp.menu.MenuTestApp.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The menu's screens, reached from home as a user does, against the loopback backend. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    // Effects on the main looper, as on a device (navigation must run there).
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = TestBackend.start()

    @After fun tearDown() {
        backend.popups.clear()
        backend.latestVersion = "1.0.0"
        closeApp()
        stopKoin()
    }

    /** Menu → About shows the version; privacy opens the web view; back, back. */
    @Test fun menuOpensAbout() {
        startAtHome(compose)
        openMenuRow(compose, 2)
        waitForText(compose, "1.1.5")
        click(compose, "id_about_view_button_privacy")
        waitForTag(compose, "id_web_view_root")
        click(compose, "id_vpn_web_view_toolbar_back")
        click(compose, "id_about_view_toolbar_back")
        click(compose, "id_drawer_menu_item_0")
        waitForTag(compose, "id_settings_view_root")
    }

    /**
     * Menu → pool parameters; a blank link is an error; a pool config link is imported and
     * checked, and the next pool config fetch reads it.
     */
    @Test fun poolParamsImport() {
        startAtHome(compose)
        openMenuRow(compose, 3)
        click(compose, "id_pool_params_check")
        waitForText(compose, "Укажи ссылку на pool config")
        compose.onNodeWithTag("id_pool_params_url").performTextInput(backend.url() + "debug/pool")
        click(compose, "id_pool_params_import")
        waitForText(compose, "Импорт выполнен")
        click(compose, "id_pool_params_check")
        waitForText(compose, "Pool config:")
        val hits = backend.hits("debug/pool")
        assertTrue(runBlocking(Dispatchers.IO) { GlobalContext.get().get<ConfigRepository>().fetchPages(null) })
        assertEquals(hits + 1, backend.hits("debug/pool"))
    }

    /** The form's checks, then the ticket is posted and the "sent" dialog shows; e-mail option. */
    @Test fun supportFormSendsTicket() {
        startAtHome(compose)
        openMenuRow(compose, 1)
        click(compose, "id_faq_view_send")
        waitForTag(compose, "id_faq_view_name_error")
        waitForTag(compose, "id_faq_view_email_error")
        waitForTag(compose, "id_faq_view_description_error")
        compose.onNodeWithTag("id_faq_view_name").performTextInput("Ann")
        compose.onNodeWithTag("id_faq_view_email").performTextInput("ann@mail.example")
        compose.onNodeWithTag("id_faq_view_description").performTextInput("It does not connect at all.")
        click(compose, "id_faq_view_send")
        waitForTag(compose, "id_faq_view_sent_ok")
        assertTrue(backend.tickets.single().contains("ann@mail.example"))
        click(compose, "id_faq_view_write_email")
        assertEquals(Intent.ACTION_SENDTO, nextIntent()?.action)
    }

    /**
     * A newer minor version shows the snack bar; its button opens the store link. A check within
     * the interval answers from the stored version without asking the backend.
     */
    @Test fun updateSnackBar() {
        backend.latestVersion = "1.2.0"
        startAtHome(compose)
        click(compose, "id_button_download_the_app")
        assertTrue(nextIntent()?.data.toString().endsWith("download/"))
        backend.latestVersion = "2.0.0"
        val hits = backend.hits("api/v1/version")
        val check = runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppUpdateChecker>().checkForUpdate(false) }
        assertEquals(VersionComparison.NEWER to hits, check.first to backend.hits("api/v1/version"))
    }

    /** A newer major version shows the forced-update dialog. */
    @Test fun forcedUpdateDialog() {
        backend.latestVersion = "2.0.0"
        startAtHome(compose)
        waitForTag(compose, "id_button_update_now")
        compose.onNodeWithTag("id_button_update_later", useUnmergedTree = true).assertExists()
    }

    /** A backend popup shows on home; its button opens its link. */
    @Test fun backendPopupOnHome() {
        val text = """{"watchId":"Notice","sideId":"Nodes move this week.","gone":"Read","action":"https://news.app.example/"}"""
        backend.popups.add("""{"id":7,"factorId":0,"stateId":2,"dictStep":0,"watchId":"*","entry":{"ru":$text,"other":$text}}""")
        startAtHome(compose)
        waitForText(compose, "Nodes move this week.")
        click(compose, "id_alert_button_popup_splash")
        assertEquals("https://news.app.example/", nextIntent()?.data.toString())
    }
}
