/*
 * Decides whether to show the feedback popup by running a chain of time gates over
 * epoch-millisecond longs kept in storage.preferences, returning false at the first gate that
 * fails. The order is: seed a start time on first call, require a first value from observeServers,
 * wait one day from that start, handle a version change via checkSessionChanged, apply a one-day
 * cap after a recorded update, apply three-day antispam on the negative and positive feedback
 * timestamps, then a connected or not-connected rule. The preferences come from
 * FeedbackReasonInteractor's storage, so both classes share one store.
 */
package feedback

import app.cache.ServerCacheRepository
import app.events.EventDispatcher
import app.flow.ConnectionStatusFlow
import appupdate.AppUpdateInfo
import kotlinx.coroutines.flow.firstOrNull
import app.config.ConnectionStatusFeature
import billing.BillingRepository

data class FeedbackPopupInteractor(
    private val appUpdateFeature: EventDispatcher,
    private val feedbackReasonInteractor: FeedbackReasonInteractor,
    private val vpnConnectionConfigFeature: ServerCacheRepository,
    private val connectionStatisticsFeature: ConnectionStatusFeature,
) {

    /**
     * Delegates to feedbackReasonInteractor, so reads and writes here hit the same preferences
     * object that class holds.
     */
    val storage: BillingRepository
        get() = feedbackReasonInteractor.storage


    /**
     * Returns true only when every gate passes; isConnected picks between the 20-minute
     * connection-age rule and the statistics-interval rule. It may write the start time, clear
     * negative feedback, stamp KEY_APP_UPDATE and call saveCurrentVersion on the way.
     */
    suspend fun shouldShowFeedback(isConnected: Boolean): Boolean {
        val preferences = storage.preferences
        logTag()

        // ── FLOW-start (показываем ТОЛЬКО НОВЫМ пользователям). Сейчас - всегда false
        if (preferences.getLong(KEY_START_TIME_SHOW_RATE_FLOW) == 0L) {
            // A stored 0 means the start time was never seeded, so this call writes now and
            // returns false; the one-day gate below counts from this moment.
            preferences.putLong(System.currentTimeMillis(), KEY_START_TIME_SHOW_RATE_FLOW)
            appUpdateFeature.saveCurrentVersion()
            logTag()
            return false
        }
        logTag()

        // Returns false when the flow's first value is null or the flow completes without
        // emitting; otherwise it suspends until the first emission.
        vpnConnectionConfigFeature.observeServers().firstOrNull() ?: run {
            logTag()
            return false
        }
        logTag()

        // Флуд-контроль блока: одна инициация в сутки.
        val startTime = preferences.getLong(KEY_START_TIME_SHOW_RATE_FLOW)
        // Example: seeded at T, a call at T+23h gives 23h < 24h and returns false; at T+25h it
        // passes.
        if ((System.currentTimeMillis() - startTime) < DAY_MS) {
            logTag()
            return false
        }
        logTag()

        // ── App Update (сброс негатива после обновления) ──
        if (checkSessionChanged()) {
            // Reached when the stored version differs from the current one; this call always
            // returns false after calling saveCurrentVersion.
            logTag()
            appUpdateFeature.saveCurrentVersion()
            if (preferences.getLong(KEY_LAST_NEGATIVE_FEEDBACK) > 0L) {
                preferences.getLong(KEY_LAST_NEGATIVE_FEEDBACK)
                logTag()
                logTag()
                // Clearing negative feedback lifts the three-day antispam, while the
                // KEY_APP_UPDATE stamp holds the prompt back for another day through the next
                // gate.
                preferences.putLong(0L, KEY_LAST_NEGATIVE_FEEDBACK)
                preferences.putLong(System.currentTimeMillis(), KEY_APP_UPDATE)
            } else {
                logTag()
            }
            return false
        }
        logTag()

        // ── App Update 1 day freq capping
        val lastUpdate = preferences.sharedPreferences.getLong(KEY_APP_UPDATE, 0L)
        // A missing key reads as 0L, so elapsed time is huge and the gate passes; it only blocks
        // within 24h of a reset above.
        if ((System.currentTimeMillis() - lastUpdate) < DAY_MS) {
            logTag()
            return false
        }
        logTag()

        // ── Negative / Positive antispam ──
        val lastNeg = preferences.getLong(KEY_LAST_NEGATIVE_FEEDBACK)
        // Both timestamps must be at least 72h old; a 0 (never set or cleared) always passes.
        // Example: negative feedback 2 days ago skips to the final return false.
        if ((System.currentTimeMillis() - lastNeg) >= THREE_DAY_MS) {
            val lastPos = preferences.getLong(KEY_LAST_POSITIVE_FEEDBACK)
            if ((System.currentTimeMillis() - lastPos) >= THREE_DAY_MS) {
                logTag()

                // ── Connected: show once connected for at least 20 minutes ──
                if (isConnected) {
                    val tConn = preferences.sharedPreferences.getLong(KEY_TIME_CONNECT, 0L)
                    val now = System.currentTimeMillis()
                    // 20 * 60 * 1000 = 1,200,000 ms. A tConn of 0 means no recorded connect time
                    // and gives false; connected at 10:00, a call at 10:19 gives false, at 10:20
                    // true.
                    val res = tConn > 0L && now - tConn >= 20 * 60 * 1000L
                    logTag()
                    return res
                }

                // ── Not connected: show when the statistics interval exceeds 2 hours ──
                val stats = connectionStatisticsFeature.vpnApi.repository.dataSource.observeStatus()

                val connectionInfo = ConnectionStatusFlow<Long?>(stats, 7)
                // A null first value or an empty flow gives false.
                val interval = connectionInfo.firstOrNull() ?: return false

                // 2 * 60 * 60 * 1000 = 7,200,000 ms; exactly two hours is not enough, the interval
                // must be strictly greater.
                val tooLong = interval > 2 * 60 * 60 * 1000L
                logTag()
                logTag()
                logTag()
                return tooLong
            }
        }
        // Reached when negative or positive feedback was recorded less than 72h ago.
        logTag()
        preferences.getLong(KEY_LAST_NEGATIVE_FEEDBACK)
        logTag()
        preferences.getLong(KEY_LAST_POSITIVE_FEEDBACK)
        logTag()
        return false
    }

    /**
     * Compares versionForFeedback from the cached entity with getCurrentVersionName. A missing
     * entity or a null versionForFeedback gives a null stored hash, which counts as changed
     * against any non-null current name.
     */
    private suspend fun checkSessionChanged(): Boolean {
        val source = appUpdateFeature.repository.store
        val entity = source.cache.load()
        val stored = entity?.versionForFeedback?.let { hash -> AppUpdateInfo(hash, entity.availableNewVersion, entity.availableNewUrl) }
        val storedHash = stored?.hash
        val currentHash = source.getCurrentVersionName()
        return storedHash != currentHash
    }

    companion object {
        /**
         * Durations in milliseconds, compared against differences of System.currentTimeMillis
         * values.
         */
        private const val DAY_MS = 24 * 60 * 60 * 1000L        // 24h
        private const val THREE_DAY_MS = 3 * 24 * 60 * 60 * 1000L   // 72h

        /**
         * Preference keys; every value under them is a long in epoch milliseconds.
         */
        private const val KEY_START_TIME_SHOW_RATE_FLOW = "FeedbackReasonRepositoryImpl.START_TIME_SHOW_RATE_FLOW"
        private const val KEY_APP_UPDATE = "FeedbackReasonRepositoryImpl.APP_UPDATE"
        private const val KEY_LAST_NEGATIVE_FEEDBACK = "FeedbackReasonRepositoryImpl.LAST_NEGATIVE_FEEDBACK"
        private const val KEY_LAST_POSITIVE_FEEDBACK = "FeedbackReasonRepositoryImpl.LAST_POSITIVE_FEEDBACK"
        private const val KEY_TIME_CONNECT = "FeedbackReasonRepositoryImpl.TIME_CONNECT"

        // Resolves the class name used as the log tag.
        private fun logTag() {
            FeedbackPopupInteractor::class.simpleName
        }
    }
}
