/*
 * Routes three kinds of callbacks through one class whose two untyped fields, primary and
 * secondary, are cast differently per callback. Rollout parsing casts both fields to
 * ConfigCacheClient. Data-fetch callbacks cast primary to PendingFetch and secondary to
 * LoadRequest. App-open ad events cast primary to String and secondary to AppOpenAdState. Whoever
 * builds the handler must fill both fields with the types its callback expects, because a
 * mismatched or null value makes the cast throw.
 */
package app.ads

import com.bumptech.glide.load.data.DataFetcher
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.InitializationListener
import d0.PendingFetch
import app.ads.metrics.AdEventType
import org.json.JSONArray
import org.json.JSONException
import app.ads.metrics.AdNetwork
import app.ads2.ConsentLogger
import v5.RolloutParseException
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import app.yandex.AppOpenAdState
import z.LoadRequest
import z5.RolloutAssignment
import z5.RolloutBuilder
import z5.RolloutsState

class AdEventHandler(
    var primary: Any? = null,
    var secondary: Any? = null
) : InitializationListener, AppOpenAdEventListener,
    DataFetcher.DataCallback<Any?> {

    // Takes its values in reverse order; the flag only selects this overload.
    @Suppress("UNUSED_PARAMETER")
    constructor(flag: Boolean, secondary: Any?, primary: Any?) : this(primary, secondary)

    /**
     * Builds one RolloutAssignment per entry of response.rollouts, and every entry gets the same
     * template version, response.fetchTimeMillis; the results are collected into a HashSet before
     * being wrapped in RolloutsState.
     */
    fun parseRollouts(response: ConfigContainer): RolloutsState {
        val arrayJson: JSONArray = response.rollouts
        val updateTime: Long = response.fetchTimeMillis
        val rolloutsTree: MutableSet<RolloutAssignment> = HashSet()

        for (i in 0 until arrayJson.length()) {
            try {
                val rollout = arrayJson.getJSONObject(i)
                val rolloutId = rollout.getString("rolloutId")
                val affectedParameterKeys = rollout.getJSONArray("affectedParameterKeys")
                if (affectedParameterKeys.length() > 1) {
                    String.format(
                        "Rollout has multiple affected parameter keys." +
                                "Only the first key will be included in RolloutsState." +
                                " rolloutId: %s, affectedParameterKeys: %s",
                        rolloutId, affectedParameterKeys
                    )
                }
                // Only the first affected key is used, so ["a","b"] gives "a"; an empty array
                // gives "" as the key.
                val parameterKey = affectedParameterKeys.optString(0, /* fallback= */ "")
                // primary must hold a ConfigCacheClient here, and latestConfig may return null,
                // which this check handles.
                val featureConfig = (primary as ConfigCacheClient)
                val config = featureConfig.latestConfig()
                // Looks the value up in the primary config first, then in the secondary one.
                val parameterValue =
                    if (
                        config != null &&
                        config.values.has(parameterKey)
                    )
                        config.values.optString(parameterKey)
                    else {
                        val featureConfig2 = (secondary as ConfigCacheClient)
                        val config2 = featureConfig2.latestConfig()
                        // If neither config exists or neither holds the key, the parameter value
                        // falls back to "".
                        if (
                            config2 != null &&
                            config2.values.has(parameterKey)
                        )
                            config2.values.optString(parameterKey)
                        else
                            ""
                    }

                rolloutsTree.add(
                    RolloutBuilder()
                        .setRolloutId(rolloutId)
                        .setVariantId(rollout.getString("variantId"))
                        .setParameterKey(parameterKey)
                        .setParameterValue(parameterValue!!)
                        .setTemplateVersion(updateTime)
                        .build()
                )
            } catch (e: JSONException) {
                // A missing rolloutId, affectedParameterKeys or variantId, or an entry that is not
                // an object, aborts the whole parse instead of skipping that entry.
                throw RolloutParseException(
                    "Exception parsing rollouts metadata to create RolloutsState.",
                    e
                )
            }
        }

        return RolloutsState(rolloutsTree)
    }

    override fun onInitializationCompleted() {
    }

    /**
     * Acts only when the request's current fetch is this exact PendingFetch, compared by identity,
     * so callbacks from a fetch that is no longer current are ignored.
     */
    override fun onDataReady(data: Any?) {
        val request = secondary as LoadRequest
        val fetcher = primary as PendingFetch
        val result = request.current
        if (result != null && result === fetcher) {
            val policy = request.engine.validator

            // Non-null data from a source the validator accepts is stored on the request and
            // announced with notifyReady. Null data or a rejected source goes straight to
            // onSuccess along with the fetcher key and request key.
            if (data != null && policy.accepts(fetcher.fetcher.dataSource)) {
                request.result = data
                request.callback.notifyReady()
            } else {
                request.callback.onSuccess(fetcher.key, data, fetcher.fetcher, fetcher.fetcher.dataSource, request.key)
            }
        }
    }

    /**
     * Uses the same identity guard as onDataReady, so only a failure of the current fetch reaches
     * onFailure.
     */
    override fun onLoadFailed(reason: Exception) {
        val request = secondary as LoadRequest
        val fetcher = primary as PendingFetch
        val result = request.current
        if (result != null && result === fetcher) {
            request.callback.onFailure(request.key, reason, fetcher.fetcher, fetcher.fetcher.dataSource)
        }
    }

    /**
     * primary is read as a String and placed in brackets in the message.
     */
    override fun onAdClicked() {
        val network: AdNetwork? = AdNetwork.Yandex
        // Builds the log message; nothing is printed.
        val message = "\uD83D\uDDB1 Clicked [" + (primary as String) + "]"
        network?.name
    }

    /**
     * Dismissal and show failure both reset isShowing to false, mirroring onAdShown setting it to
     * true. The log entry takes primary as its label and ends with a reason text.
     */
    override fun onAdDismissed() {
        val state = secondary as AppOpenAdState
        state.isShowing = false
        ConsentLogger.logPolicy(
            AdEventType.OPEN_APP,
            "Ad Dismissed",
            primary as String,
            "✅",
            null,
            AdNetwork.Yandex,
            "Closed by user"
        )
    }

    /**
     * The ad error's description becomes the logged reason.
     */
    override fun onAdFailedToShow(adError: AdError) {
        val state = secondary as AppOpenAdState
        state.isShowing = false
        ConsentLogger.logPolicy(
            AdEventType.OPEN_APP,
            "Show Failed",
            primary as String,
            "❌",
            null,
            AdNetwork.Yandex,
            adError.description
        )
    }

    override fun onAdImpression(data: ImpressionData?) {
        val network: AdNetwork? = AdNetwork.Yandex
        // Builds the log message; nothing is printed.
        val message = "\uD83D\uDC41 Impression recorded [" + (primary as String) + "]"
        network?.name
        // Passes the possibly null impression data together with the state to
        // AppOpenAdState.recordImpression.
        AppOpenAdState.recordImpression(secondary as AppOpenAdState, data)
    }

    override fun onAdShown() {
        val state = secondary as AppOpenAdState
        state.isShowing = true
        val network: AdNetwork? = AdNetwork.Yandex
        // Builds the log message; nothing is printed.
        val message = "\uD83C\uDFAC Shown [" + (primary as String) + "]"
        network?.name
    }
}
