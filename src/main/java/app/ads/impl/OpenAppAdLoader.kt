/*
 * Loads and shows an open-app ad through the repository returned by getActiveRepository, picking
 * the Yandex or Google unit ID from a stored ad-network preference. Loading suspends until the
 * callback resumes the continuation. Any exception in either path makes the method return false.
 */
package app.ads.impl

import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.suspendCancellableCoroutine
import app.ads.metrics.AdNetwork

class OpenAppAdLoader(
    private val repository: AdvertisementRepositoryImpl
) {
    suspend fun loadOpenAppAd(): Boolean =
        runCatching {
            val activeRepository = repository.getActiveRepository()
            val adUnitIds = repository.adUnitIds

            val network = repository.prefs.sharedPreferences.getString(
                "AdvertisementRepositoryImpl.KEY_AD_NETWORK",
                ""
            )

            // Any stored value other than the Yandex key, including null, selects the Google unit
            // ID.
            val unitId = if ((network ?: "") == AdNetwork.Yandex.key) adUnitIds.yandexUnitId else adUnitIds.googleUnitId

            // The Boolean that LoadResultCallback resumes with becomes the result, and an
            // exception thrown or resumed here is caught by getOrElse.
            suspendCancellableCoroutine { cont ->
                activeRepository.loadOpenAppAd(unitId, LoadResultCallback(cont))
            }
        }.getOrElse {
            val message = "❌ [OpenAppAds] Failed to load Open App Ad: ${it.message}"

            // Reset Crashlytics custom keys (none are attached here), then log the failure
            val customKeys = emptyArray<Pair<String, String>>()
            val keysBuilder = CustomKeysAndValues.Builder()
            for ((key, value) in customKeys) {
                keysBuilder.putString(key, value)
            }
            FirebaseCrashlytics.getInstance().setCustomKeys(keysBuilder.build())
            // Only the message text is logged, not the exception.
            FirebaseCrashlytics.getInstance().log(message)
            false
        }

    suspend fun showOpenAppAd(): Boolean =
        runCatching {
            val activeRepository = repository.getActiveRepository()
            val adUnitIds = repository.adUnitIds
            val network = repository.prefs.sharedPreferences.getString(
                "AdvertisementRepositoryImpl.KEY_AD_NETWORK",
                ""
            )
            val unitId = if ((network ?: "") == AdNetwork.Yandex.key) {
                adUnitIds.yandexUnitId
            } else {
                adUnitIds.googleUnitId
            }
            // Unlike loading, a failed show returns false without logging.
            activeRepository.showOpenAppAd(unitId)
        }.getOrElse {
            false
        }
}
