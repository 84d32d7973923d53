/*
 * Picks at most one popup to show. It reads the country from the first value of the country flow,
 * then fetches the popup list under a five-second timeout. It keeps the first entry that
 * isEffectivelyActivated accepts for the priority and country, writes its id to preferences and
 * returns the body for the device language. After one successful fetch the AtomicBoolean is set,
 * and every later call returns null at once.
 */
package app.popup

import app.ads.locator.AdServiceLocator
import app.connection.repository.ConnectionRepository
import app.connection.usecase.ConnectionUseCase
import app.popups.PopupEntry
import app.popups.PopupFeature
import app.popups.PopupPriority
import app.network2.Country
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeout

class PopupResolver(
    private val countryDetector: AdServiceLocator,
    private val popupApi: ConnectionUseCase,
) {
    /**
     * Set only after fetchPopups returns in time, and never reset here.
     */
    private val listLoaded = AtomicBoolean(false)

    private fun logTrace() {
        PopupResolver::class.simpleName
    }

    suspend fun resolvePopup(
        priority: PopupPriority
    ): PopupEntry? {

        val connectionHandler: ConnectionRepository = popupApi.handler

        // Nothing is resolved once the popup list has been loaded
        if (listLoaded.get()) {
            logTrace()
            return null
        }

        logTrace()

        // Step 1: Determine user country
        val country = countryDetector.countryFlow().firstOrNull()?.countryCode

        // An empty flow or a null countryCode ends resolution with null.
        if (country == null) {
            logTrace()
            return null
        }

        "\uD83E\uDDFC [Popup] \uD83C\uDF0D Country detected: $country"
        logTrace()

        // Step 2: Fetch the popup list, falling back to an empty list on any failure
        var allPopups: List<PopupFeature> = emptyList()
        try {
            logTrace()
            val list = withTimeout(5000L) {
                popupApi.fetchPopups()
            }
            listLoaded.getAndSet(true)
            list.size
            logTrace()
            allPopups = list
        } catch (e: TimeoutCancellationException) {
            e.message
            logTrace()
        } catch (e: CancellationException) {
            e.message
            logTrace()
            // Other cancellations are rethrown so the calling coroutine still cancels.
            throw e
        } catch (e: Exception) {
            e.message
            logTrace()
            e.printStackTrace()
        }

        allPopups.size

        logTrace()
        val shownPopupId = connectionHandler.storage.prefs.getString("PopupFeatureApi.KEY_POPUP_ID")

        // Step 3: Find a valid popup matching the priority and country
        val popup = allPopups.firstOrNull {
            // The stored popup id is passed to each candidate's check; with an empty list the
            // result is null.
            it.isEffectivelyActivated(shownPopupId, false, priority, country)
        } ?: run {
            logTrace()
            return null
        }

        val popupId = popup.id

        // Step 4: Save popup state and return body
        logTrace()
        connectionHandler.storage.prefs.putString(popupId, "PopupFeatureApi.KEY_POPUP_ID")

        logTrace()
        // A default language equal to Country.Russia.code, ignoring case, selects feature1; any
        // other language selects feature2.
        val body = if (Locale.getDefault().language.equals(Country.Russia.code, ignoreCase = true)) {
            popup.feature1.also { logTrace() }
        } else {
            popup.feature2.also { logTrace() }
        }
        logTrace()
        return body
    }
}
