/*
 * Chooses how the config repository gets its pages and reports the result through the optional
 * callback. With the logged-off flag clear, it reuses cached pages while they are younger than the
 * cache TTL, and otherwise restarts. With the flag set, it fetches pages and retries after
 * failures while retries remain. The repository's timestamps, TTL, retry counter and jobs are
 * shared state that this run reads and writes.
 */
package app.network2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.geo.Timezone

class ConnectionMonitor(
    private val feedStorage: ConfigRepository,
    private val isOffLoggedOut: Boolean,
    private val reporterFactory: Timezone?,
    private val callback: (suspend (Boolean) -> Unit)?
) {

    suspend fun run(totalPages: CoroutineScope) {
        val repo = feedStorage
        val callback = callback
        try {
            ConfigRepository.logDebug()
           if(!isOffLoggedOut) {
               ConfigRepository.logDebug()
               if (!repo.hasCachedPages(reporterFactory)) {
                   ConfigRepository.logDebug()
                   repo.restart(true, callback, reporterFactory)
               } else {
                   val lastMod = System.currentTimeMillis() - repo.lastModifiedMs
                   val lastRefresh = System.currentTimeMillis() - repo.previousRefreshMs
                   // The test is strictly greater-than, so an age exactly equal to its limit still
                   // counts as fresh.
                   val isLastModExp = lastMod > repo.cacheTtlMs
                   val isLastRefreshExp = lastRefresh > repo.refreshIntervalMs
                   ConfigRepository.logDebug()
                   ConfigRepository.logDebug()
                   ConfigRepository.logDebug()
                   ConfigRepository.logDebug()
                   if (!isLastModExp) {
                       if (!isLastRefreshExp) {
                           // Waits only for the rest of the interval: a 60000 ms interval last
                           // refreshed 45000 ms ago gives 15000.
                           repo.nextRefreshDelayMs = repo.refreshIntervalMs - lastRefresh
                       } else {
                           // missed to refresh pages
                           repo.nextRefreshDelayMs = 0L
                       }
                       ConfigRepository.logDebug()
                       // Stores the TTL that is left: 3600000 with pages 600000 ms old leaves
                       // 3000000.
                       repo.cacheTtlMs -= lastMod
                       callback?.invoke(true)

                       val scope = repo.scope
                       // Each old job is cancelled before its replacement launches, so two copies
                       // never run side by side from this path.
                       repo.syncJob?.cancel(null)
                       repo.syncJob = scope.launch { repo.syncPages(reporterFactory) }
                       repo.retryJob?.cancel(null)
                       repo.retryJob = scope.launch { repo.refreshPages(reporterFactory) }
                   } else {
                       ConfigRepository.logDebug()
                       repo.restart(true, callback, reporterFactory)
                   }
               }
            } else {
               ConfigRepository.logDebug()
               if (repo.fetchPages(reporterFactory)) {
                   // A successful fetch resets the budget, so a later run that fails gets three
                   // fresh attempts.
                   repo.retriesLeft = 3
                   ConfigRepository.logDebug()
                   repo.restart(false, callback, reporterFactory)
               } else if (repo.retriesLeft <= 0) {
                   callback?.invoke(false)
               } else {
                   ConfigRepository.logDebug()
                   // Each failed attempt waits ten seconds before the counter drops and a restart
                   // runs.
                   delay(10000L)
                   repo.retriesLeft--
                   repo.restart(true, callback, reporterFactory)
               }
            }

        } catch (repoException: Throwable) {
            // A cancelled run stops here; any other failure in the steps above reports false.
            currentCoroutineContext().ensureActive()
            callback?.invoke(false)
        }
    }
}
