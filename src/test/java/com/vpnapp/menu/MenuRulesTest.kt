/*
 * Checks how version strings compare and when the feedback prompt may show, using objects from the
 * app's Koin context. The prompt test writes its timestamps straight into the app's preferences
 * under the "FeedbackReasonRepositoryImpl." prefix and seeds the database step by step, so each
 * assertion tests one rule once the earlier ones are met.
 */
package com.vpnapp.menu

import app.connection.model.ConnectionConfigEntity
import app.logging.compareVersions
import app.update.model.VersionComparison
import com.vpnapp.menu.MenuTestApp.prefs
import com.vpnapp.persistent.VpnDatabase
import feedback.FeedbackPopupInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import vpn.status.model.ConnectionStatusEntity

/** The rules the menu's jobs rest on, on the app's own Koin-built objects. */
@RunWith(RobolectricTestRunner::class)
class MenuRulesTest {
    /**
     * Stops the global Koin context after each test so the next one does not reuse it.
     */
    @After fun stopKoinAfterTest() = stopKoin()

    @Test fun versionComparison() {
        assertEquals(VersionComparison.MAJOR, "2.0.0".compareVersions("1.1.5"))
        // Parts compare as numbers: 10 beats 9 here, though as text "1.10.0" would sort before
        // "1.9.9".
        assertEquals(VersionComparison.NEWER, "1.10.0".compareVersions("1.9.9"))
        assertEquals(VersionComparison.SAME, "1.1.5".compareVersions("1.1.5"))
        assertEquals(VersionComparison.OLDER, "1.1.4".compareVersions("1.1.5"))
        assertEquals(VersionComparison.UNKNOWN, null.compareVersions("1.1.5"))
    }

    /** FeedbackPopupInteractor: no prompt on the first run, within 24 h, nor 72 h after an answer. */
    @Test fun ratePromptRules() = runBlocking(Dispatchers.IO) {
        val rules = GlobalContext.get().get<FeedbackPopupInteractor>()
        val db = GlobalContext.get().get<VpnDatabase>()
        val now = System.currentTimeMillis()
        val hour = 60 * 60 * 1000L
        assertFalse("first run", rules.shouldShowFeedback(false))
        // 25 h passes the 24 h gap, so the next false comes only from the missing cached server.
        putLong("START_TIME_SHOW_RATE_FLOW", now - 25 * hour)
        assertFalse("no cached server", rules.shouldShowFeedback(false))
        db.connectionConfigDao().save(config())
        db.connectionStatusDao().runInTransaction(ConnectionStatusEntity(1, 1, 1, now - 3 * hour, null))
        assertTrue("not connected for 3 h", rules.shouldShowFeedback(false))
        // 10 min fails and 25 min passes, so the connected-time limit lies between them.
        putLong("TIME_CONNECT", now - 10 * 60 * 1000L)
        assertFalse("connected 10 min", rules.shouldShowFeedback(true))
        putLong("TIME_CONNECT", now - 25 * 60 * 1000L)
        assertTrue("connected 25 min", rules.shouldShowFeedback(true))
        // 71 h is still inside the 72 h wait after a "no".
        putLong("LAST_NEGATIVE_FEEDBACK", now - 71 * hour)
        assertFalse("answered no 71 h ago", rules.shouldShowFeedback(true))
        putLong("START_TIME_SHOW_RATE_FLOW", now - hour)
        // Clearing the "no" leaves only the 24 h rule to refuse the prompt.
        putLong("LAST_NEGATIVE_FEEDBACK", 0L)
        assertFalse("asked within 24 h", rules.shouldShowFeedback(true))
    }

    /**
     * commit() writes synchronously, so the next shouldShowFeedback call already reads the value.
     */
    private fun putLong(key: String, value: Long) =
        prefs.edit().putLong("FeedbackReasonRepositoryImpl.$key", value).commit()

    private fun config() = ConnectionConfigEntity(
        1, 1L, "10.0.0.9", "node.example", "https", "key", null, null, null, 0, 0, "Berlin", "user", "pass",
        null, null, 0L, null, null, null, null, null, null, null, null, null,
    )
}
