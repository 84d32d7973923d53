/*
 * Wraps one of two ad backends behind a single class. An integer kind, set by the constructor (0
 * for Google, 1 for Yandex), decides in most methods which concrete helper each of the four
 * Any-typed fields is cast to. The banner methods work on adLoader's view and status. initAd2
 * starts the SDK, for Google after checking UMP consent. loadOpenAppAd fills the open-app helper's
 * cached ad, and showOpenAppAd later shows only an ad that helper already holds, so a load has to
 * come first. The suspend methods turn listener callbacks into coroutine results with
 * suspendCancellableCoroutine, and every failure they detect themselves ends in false.
 */
package app.ads2

import app.ads.metrics.AdNetwork
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.ads.impl.LoadResultCallback
import app.ads.metrics.AdEventType
import app.ads.metrics.BannerStatus
import app.ads3.AppOpenContentCallback
import app.ads3.AppOpenLoadCallback
import app.ads3.BannerState
import app.ads3.ConsentFormCallback
import app.ads3.ConsentStep
import app.ads3.FormShownSetter
import app.ads3.GoogleInitHelper
import app.ads3.GoogleInterstitialHelper
import app.ads3.GoogleOpenAppHelper
import app.ads3.InitStatusListener
import app.bootstrap.BootstrapTask
import app.callbacks.AdLoadListener
import config.ConfigHolder
import app.openad.cache.AppOpenAdController
import app.yandex.YandexInterstitialHelper
import app.yandex.AppMetricaHelper
import app.yandex.AppOpenAdState
import app.yandex.YandexAdAction
import app.yandex.YandexBannerHelper
import com.applovin.impl.b9_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader
import com.yandex.mobile.ads.common.AdRequestConfiguration
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lifecycle.AnalyticsTracker

/**
 * The constructor is private, so kind is only ever 0 or 1 and always matches the helper types
 * passed beside it. Every kind check sends anything other than 0 to the Yandex casts, and a
 * mismatch between kind and a helper type would fail with ClassCastException.
 */
class AdProvider private constructor(
    val kind: Int,
    internal val sdkHelper: Any,
    internal val adLoader: Any,
    internal val interstitialHelper: Any,
    internal val openAppHelper: Any
) {

    // Yandex-backed provider
    constructor(analytics: AnalyticsTracker, context: Context, config: ConfigHolder) : this(
        kind = 1,
        sdkHelper = AppMetricaHelper(context),
        adLoader = YandexBannerHelper(config),
        interstitialHelper = YandexInterstitialHelper(analytics, context, config),
        openAppHelper = AppOpenAdState(analytics, context, config)
    )

    // Google-backed provider
    constructor(analytics: AnalyticsTracker, context: Context, consentInfoHolder: ConsentInfoHolder, config: ConfigHolder) : this(
        kind = 0,
        sdkHelper = GoogleInitHelper(analytics, context, consentInfoHolder),
        adLoader = BannerState(config),
        interstitialHelper = GoogleInterstitialHelper(analytics, context, config),
        openAppHelper = GoogleOpenAppHelper(analytics, context, config)
    )

    /**
     * Detaches the current banner view from the ViewGroup holding it. The helper's view reference,
     * isLoaded flag and status are left untouched. Nothing happens when no view exists or its
     * parent is not a ViewGroup.
     */
    fun removeFromParent() {
        when (kind) {
            0 -> (adLoader as BannerState).let { banner ->
                val view = banner.view ?: run {
                    AdNetwork.Google
                    // This return leaves removeFromParent only, so reload still goes on to reset
                    // the banner fields when no view exists.
                    return
                }
                // The safe cast gives null for a view with no parent or a non-ViewGroup parent,
                // and such a view is left where it is.
                val parent = view.parent as? ViewGroup
                parent?.removeView(view)
                AdNetwork.Google
            }
            else -> (adLoader as YandexBannerHelper).let { banner ->
                val view = banner.view ?: run {
                    AdNetwork.Google
                    return
                }
                val parent = view.parent as? ViewGroup
                parent?.removeView(view)
                AdNetwork.Google
            }
        }
    }

    /**
     * Drops the current banner after a failed show: the view is detached and forgotten, so the
     * next load builds a new one.
     */
    fun reload() {
        // Detaching has to come first because it reads banner.view, which the following lines set
        // to null.
        removeFromParent()
        when (kind) {
            0 -> (adLoader as BannerState).let { banner ->
                banner.view = null
                banner.isLoaded = false
                // Resetting to Default lets anyone watching the flow from getStatusFlow see that
                // the banner is gone.
                banner.status.value = BannerStatus.Default
            }
            else -> (adLoader as YandexBannerHelper).let { banner ->
                banner.view = null
                banner.isLoaded = false
                banner.status.value = BannerStatus.Default
            }
        }
    }

    /**
     * Returns the banner status flow of the active backend. The flow is star-projected, so its
     * value reads as Any? and must be cast back to BannerStatus before use.
     */
    fun getStatusFlow(): StateFlow<*> {
        return when (kind) {
            0 -> (adLoader as BannerState).status
            else -> (adLoader as YandexBannerHelper).status
        }
    }

    /**
     * Starts the backend SDK and suspends until a Boolean is available. On the Google path this
     * block never resumes the continuation itself: it hands it to InitStatusListener or to the
     * consent callbacks, and the caller stays suspended until one of them resumes it. On the
     * Yandex path BootstrapTask runs on the main thread and its result is returned directly.
     */
    suspend fun initAd2(): Boolean {
        return when (kind) {
            0 -> suspendCancellableCoroutine<Boolean> { continuation ->
                val helper = sdkHelper as GoogleInitHelper
                val ctx = helper.context
                val network = AdNetwork.Google

                ConsentLogger.logConsentMessage("INIT_AD", network, "🟡 initAd() called")

                val currentActivity = helper.activityTracker.getCurrentActivity()

                // The consent form needs a foreground activity that is at least RESUMED and is not
                // finishing, destroyed or being recreated for a configuration change. With no
                // tracked activity, uiReady is false.
                val uiReady = if (currentActivity != null) {
                    currentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
                            !currentActivity.isFinishing &&
                            !currentActivity.isDestroyed &&
                            !currentActivity.isChangingConfigurations
                } else {
                    false
                }

                val consentInfo = helper.consentHolder.consentInformation

                // When consent already allows ad requests, the form is skipped and MobileAds
                // starts at once.
                if (consentInfo.canRequestAds()) {
                    ConsentLogger.logConsentMessage("INIT_AD", network, "✅ Consent already granted → skipping form")
                    ConsentLogger.logConsentMessage("INIT_AD", network, "🧪 Initializing MobileAds (consent granted)")
                    MobileAds.initialize(ctx, InitStatusListener(helper, continuation, 0))
                } else {
                    // This value is only logged and does not change which branch runs.
                    val privacyOptionsRequired = consentInfo.getPrivacyOptionsRequirementStatus() ==
                            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

                    ConsentLogger.logConsentMessage(
                        "INIT_AD",
                        network,
                        "🟡 Consent flow start → canRequestAds=false, isPrivacyOptionsRequired=$privacyOptionsRequired"
                    )

                    if (currentActivity != null && uiReady) {
                        // One mutable flag is shared by FormShownSetter and ConsentFormCallback,
                        // so the callback can read what the show step recorded.
                        val formShownRef = Ref.BooleanRef()
                        // Registered before the consent request so that cancelling initAd2 reaches
                        // ConsentStep.initCancelled while the form flow is still pending.
                        continuation.invokeOnCancellation(ConsentStep.initCancelled)

                        ConsentLogger.logConsentMessage("INIT_AD", network, "🟡 Running consentManager.gatherConsent(...)")

                        val onShow = FormShownSetter(formShownRef)
                        val callback = ConsentFormCallback(helper, formShownRef, continuation)

                        // Success goes to the b9_2 listener, built from the consent holder, the
                        // callback, the activity and the show setter. Failure goes to
                        // ConsentFormFailureListener, which wraps the same callback, so both
                        // outcomes lead to one ConsentFormCallback.
                        consentInfo.requestConsentInfoUpdate(
                            currentActivity,
                            ConsentRequestParameters.Builder().build(),
                            b9_2(helper.consentHolder, callback, currentActivity, onShow),
                            ConsentFormFailureListener(callback)
                        )
                    } else {
                        val warning = StringBuilder().apply {
                            appendLine("❌ Cannot show consent form: activity=${currentActivity != null}, uiReady=$uiReady")
                            appendLine("   lifecycle=${currentActivity?.lifecycle?.currentState}, finishing=${currentActivity?.isFinishing}, destroyed=${currentActivity?.isDestroyed}, changing=${currentActivity?.isChangingConfigurations}")
                        }.toString()

                        ConsentLogger.logConsentWarning(network, warning.trim())

                        ConsentLogger.logConsentMessage("INIT_AD", network, "🧪 Initializing MobileAds (no activity / not ready)")
                        // Without a usable activity, consent is not requested and MobileAds is
                        // initialized anyway. This call differs from the consent-granted call only
                        // in its last argument, 1 instead of 0.
                        MobileAds.initialize(ctx, InitStatusListener(helper, continuation, 1))
                    }
                }
            }
            else -> {
                val helper = sdkHelper as AppMetricaHelper
                // Dispatchers.Main.immediate runs the task in place when already on the main
                // thread and dispatches to it otherwise. The result of run() is cast to Boolean,
                // so any other result type would throw ClassCastException.
                withContext(Dispatchers.Main.immediate) { BootstrapTask(12, helper).run() as Boolean }
            }
        }
    }

    /**
     * Whether Google's consent lets ads be requested; the Yandex start answers this itself.
     */
    fun canRequestAds(): Boolean = kind == 0 && (sdkHelper as GoogleInitHelper).consentHolder.consentInformation.canRequestAds()

    /**
     * Starts the ad SDK of this provider (initAd2).
     */
    suspend fun initAd(): Boolean = initAd2()

    /**
     * Activates AppMetrica with the given key on the Yandex backend only; the Google backend
     * returns at once. Any Throwable from building the config or activating is caught and logged
     * as a warning, so the caller never sees the failure.
     */
    fun activateAppMetrica(apiKey: String) {
        if (kind == 0) {
            return
        }

        val helper = sdkHelper as AppMetricaHelper
        try {
            val config = AppMetricaConfig.newConfigBuilder(apiKey).build()
            AppMetrica.activate(helper.context, config)
            val tag = AdNetwork.Google
        } catch (exception: Throwable) {
            val tag = AdNetwork.Google
            val message = "❌ AppMetrica activation failed: ${exception.localizedMessage}"
            ConsentLogger.logConsentWarning(tag, message)
        }
    }

    /**
     * Makes sure the open-app helper holds an ad and reports through onComplete. It reports true
     * when a usable ad is already cached and false when a load is already running; otherwise it
     * starts a load and leaves the result to that load's listener. A false caused by a running
     * load says nothing about whether that load will succeed.
     */
    fun loadOpenAppAd(
        openAppKey: String,
        onComplete: LoadResultCallback
    ) {
        when (kind) {
            0 -> {
                // GoogleOpenAppHelper path
                val helper = openAppHelper as GoogleOpenAppHelper
                val network = AdNetwork.Google

                if (helper.isLoading) {
                    onComplete(false)
                } else {
                    val now = System.currentTimeMillis()
                    // The freshness window is 60*60*4*1000 = 14,400,000 ms, which is four hours.
                    // An ad loaded three hours ago is reused; one loaded five hours ago is loaded
                    // again.
                    val isFresh = (now - helper.loadedAt) < 60 * 60 * 4 * 1000L
                    val existingAd = helper.ad
                    if (existingAd != null && isFresh) {
                        onComplete(true)
                    } else {
                        // Set before the asynchronous load so that a second call made while the
                        // load is pending takes the early false branch.
                        helper.isLoading = true
                        val request = AdRequest.Builder().build()
                        // The method returns right after starting the load. The outcome goes to
                        // AppOpenLoadCallback, which is given the helper, the key and onComplete.
                        AppOpenAd.load(
                            helper.context,
                            openAppKey,
                            request,
                            AppOpenLoadCallback(helper, openAppKey, onComplete)
                        )
                    }
                }
            }
            else -> {
                // AppOpenAdState (Yandex) path
                val state = openAppHelper as AppOpenAdState
                val network = AdNetwork.Yandex

                ConsentLogger.logConsentMessage("OPEN_APP", network, "🟡 loadOpenAppAds('$openAppKey') called")

                ConsentLogger.logConsentMessage("OPEN_APP", network, "Current isLoadingAd: ${state.isLoadingAd}")
                if (state.isLoadingAd) {
                    ConsentLogger.logConsentMessage("OPEN_APP", network, "⏳ Already loading — skip")
                    onComplete(false)
                } else {
                    // The state's own isAdAvailable check takes the place of the explicit
                    // four-hour check used on the Google path.
                    val adAvailable = state.isAdAvailable()
                    ConsentLogger.logConsentMessage("OPEN_APP", network, "Checking isAdAvailable(): $adAvailable")
                    if (adAvailable) {
                        ConsentLogger.logConsentMessage("OPEN_APP", network, "✅ Already cached & fresh")
                        onComplete(true)
                    } else {
                        ConsentLogger.logConsentMessage("OPEN_APP", network, "Initializing AppOpenAdLoader")
                        // Marked as loading before the loader exists, so overlapping calls return
                        // false instead of building a second loader.
                        state.isLoadingAd = true
                        // A new loader is built for every load and stored on the state, replacing
                        // any earlier one.
                        val loader = AppOpenAdLoader(state.context)
                        ConsentLogger.logConsentMessage("OPEN_APP", network, "AppOpenAdLoader instance created: $loader")
                        state.loader = loader

                        val requestConfig = AdRequestConfiguration.Builder(openAppKey).build()
                        ConsentLogger.logConsentMessage("OPEN_APP", network, "AdRequestConfiguration built: $requestConfig")

                        val curLoader = state.loader
                        // The listener has to be attached before loadAd so the load result reaches
                        // it. It receives the key, the state and onComplete.
                        curLoader?.setAdLoadListener(AdLoadListener(openAppKey, state, onComplete, 18))

                        ConsentLogger.logConsentMessage("OPEN_APP", network, "📡 Loading AppOpenAd with requestConfig: $requestConfig")
                        val curLoader2 = state.loader
                        curLoader2?.loadAd(requestConfig)

                        ConsentLogger.logConsentMessage("OPEN_APP", network, "loadAd() called on loader: ${state.loader}")
                    }
                }
            }
        }
    }

    /**
     * No interstitial is ever loaded by either backend, so none is ready to show.
     */
    fun isInterstitialLoaded(adKey: String): Boolean = false

    /**
     * Never shows an interstitial. Both paths log the reason, report an error event and resume
     * with false, so callers always get false. The Google path logs the activity's readiness, but
     * that readiness does not change the outcome.
     */
    suspend fun showInterstitial(
        adKey: String,
        fallbackKey: String?,
        actionTag: String
    ): Boolean {
        return when (kind) {
            0 -> suspendCancellableCoroutine { continuation ->
                val helper = interstitialHelper as GoogleInterstitialHelper
                val currentActivity = helper.activityTracker.getCurrentActivity()

                val uiReady = if (currentActivity != null) {
                    currentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
                            !currentActivity.isFinishing &&
                            !currentActivity.isDestroyed &&
                            !currentActivity.isChangingConfigurations
                } else {
                    false
                }
                val network = AdNetwork.Google

                val stringBuilder = StringBuilder()
                stringBuilder.append("🚀 show() called with key = $adKey")
                stringBuilder.appendLine()
                // Fixed at false, matching isInterstitialLoaded.
                stringBuilder.append("InterstitialAd = ${false}")
                stringBuilder.appendLine()
                stringBuilder.append("Activity isFinishing = ${currentActivity?.isFinishing}")
                stringBuilder.appendLine()
                stringBuilder.append("Activity lifecycle = ${currentActivity?.lifecycle?.currentState}")
                stringBuilder.appendLine()
                stringBuilder.append("→ uiReady = $uiReady")
                stringBuilder.appendLine()
                val st1 = stringBuilder.toString().trim()
                ConsentLogger.logConsentMessage("INTERSTITIAL", network, st1)

                // Error reporting for Not Ready state (no ad in Google context)
                val errorBuilder = StringBuilder()
                errorBuilder.append("Cannot show interstitial due to invalid state:")
                errorBuilder.appendLine()
                errorBuilder.append(" - interstitialAd == null → ${true}")
                errorBuilder.appendLine()
                errorBuilder.append(" - lifecycle.state = ${currentActivity?.lifecycle?.currentState}")
                errorBuilder.appendLine()
                errorBuilder.append(" - isFinishing = ${currentActivity?.isFinishing}")
                errorBuilder.appendLine()
                val st2 = errorBuilder.toString().trim()
                ConsentLogger.reportConsentError(
                    eventType = AdEventType.INTERSTITIAL,
                    status = "Not Ready",
                    key = adKey,
                    emoji = "❌",
                    placement = null,
                    network = network,
                    details = st2
                )

                // Skips the resume once the coroutine has been cancelled.
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(false))
                }
            }
            else -> suspendCancellableCoroutine { continuation ->
                // YandexInterstitialHelper (Yandex interstitial)
                val state = interstitialHelper as YandexInterstitialHelper
                val network = AdNetwork.Yandex

                state.activityTracker.getCurrentActivity()
                // Nothing loads a Yandex interstitial (isInterstitialLoaded), so a key found in
                // shown is one already shown: it is reported below as well.

                ConsentLogger.reportConsentError(
                    eventType = AdEventType.INTERSTITIAL,
                    status = "Show Attempt",
                    key = adKey,
                    emoji = "⛔️",
                    placement = null,
                    network = network,
                    details = "Ad not found or already shown"
                )

                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(false))
                }
            }
        }
    }

    /**
     * Shows the cached open-app ad on the current activity and suspends until there is an outcome.
     * Early failures resume with false here. Once a show starts, the continuation is handed to the
     * backend's content or event callback, and the result comes from there.
     */
    suspend fun showOpenAppAd(adKey: String): Boolean {
        return when (kind) {
            0 -> suspendCancellableCoroutine { continuation ->
                val helper = openAppHelper as GoogleOpenAppHelper
                val ad = helper.ad

                val currentActivity = helper.activityTracker.getCurrentActivity()
                val uiReady = if (currentActivity != null) {
                    currentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
                            !currentActivity.isFinishing &&
                            !currentActivity.isDestroyed &&
                            !currentActivity.isChangingConfigurations
                } else {
                    false
                }

                // Uses the same window as loadOpenAppAd: 3,600,000 ms times 4 is 14,400,000 ms, or
                // four hours.
                val isFresh = (System.currentTimeMillis() - helper.loadedAt) < 3600000L * 4

                if (ad != null && isFresh) {
                    if (currentActivity != null && uiReady) {
                        // The cancellation handler and the content callback are set before show so
                        // that events raised during show reach them.
                        continuation.invokeOnCancellation(ConsentStep.openAppShowCancelled)
                        ad.fullScreenContentCallback = AppOpenContentCallback(helper, continuation, adKey)
                        // If show throws, the call reports an Exception event and ends with false.
                        try {
                            ad.show(currentActivity)
                        } catch (exception: Exception) {
                            if (continuation.isActive) {
                                ConsentLogger.reportConsentError(
                                    eventType = AdEventType.OPEN_APP,
                                    status = "Exception",
                                    key = adKey,
                                    emoji = "❌",
                                    placement = null,
                                    network = AdNetwork.Google,
                                    details = exception.localizedMessage ?: "Unknown error"
                                )
                                continuation.resumeWith(Result.success(false))
                            }
                        }
                    } else {
                        ConsentLogger.reportConsentError(
                            eventType = AdEventType.OPEN_APP,
                            status = "Not Ready",
                            key = adKey,
                            emoji = "❌",
                            placement = null,
                            network = AdNetwork.Google,
                            details = "activity=${currentActivity != null}, lifecycle=${currentActivity?.lifecycle?.currentState}, finishing=${currentActivity?.isFinishing}, destroyed=${currentActivity?.isDestroyed}, changing=${currentActivity?.isChangingConfigurations}"
                        )

                        if (continuation.isActive) {
                            continuation.resumeWith(Result.success(false))
                        }
                    }
                } else {
                    // Reached when no ad is held or it is older than four hours. No load starts
                    // here, so a later loadOpenAppAd call is needed before a show can succeed.
                    ConsentLogger.reportConsentError(
                        eventType = AdEventType.OPEN_APP,
                        status = "Not Available",
                        key = adKey,
                        emoji = "❌",
                        placement = null,
                        network = AdNetwork.Google,
                        details = "No fresh ad"
                    )

                    if (continuation.isActive) {
                        continuation.resumeWith(Result.success(false))
                    }
                }
            }
            else -> suspendCancellableCoroutine { continuation ->
                // AppOpenAdState (Yandex)
                val state = openAppHelper as AppOpenAdState
                val ad = state.ad

                // A missing or unavailable ad ends the call with false before the activity is even
                // looked up.
                if (ad == null || !state.isAdAvailable()) {
                    ConsentLogger.reportConsentError(
                        eventType = AdEventType.OPEN_APP,
                        status = "Show Attempt",
                        key = adKey,
                        emoji = "⛔️",
                        placement = null,
                        network = AdNetwork.Yandex,
                        details = "Reloading"
                    )

                    if (continuation.isActive) {
                        continuation.resumeWith(Result.success(false))
                    }
                    // This leaves the builder lambda only; the continuation was resumed just above
                    // if it was still active.
                    return@suspendCancellableCoroutine
                }

                val currentActivity = state.activityTracker.getCurrentActivity()

                // From here on, failures go through state.failWith, which receives the key, the
                // continuation and a details string.
                if (currentActivity == null || !state.isActivityResumed(currentActivity)) {
                    state.failWith(
                        adKey,
                        continuation,
                        "activity=${currentActivity != null}, lifecycle=${currentActivity?.lifecycle?.currentState}, finishing=${currentActivity?.isFinishing}, destroyed=${currentActivity?.isDestroyed}, changing=${currentActivity?.isChangingConfigurations}"
                    )
                    return@suspendCancellableCoroutine
                }

                // Blocks a second show while one is on screen. isShowing is set just before
                // ad.show below.
                if (state.isShowing) {
                    state.failWith(adKey, continuation, "Already showing")
                    return@suspendCancellableCoroutine
                }

                // One flag per show attempt, shared with AppOpenAdController together with the
                // continuation and the ad.
                val hasCallbacked = AtomicBoolean(false)
                continuation.invokeOnCancellation(YandexAdAction.showCancelled)
                ad.setAdEventListener(AppOpenAdController(state, adKey, hasCallbacked, continuation, ad))

                // Readiness is checked again after the listener is attached. If the activity left
                // RESUMED in between, the listener is removed before failing.
                if (!state.isActivityResumed(currentActivity)) {
                    ad.setAdEventListener(null)
                    state.failWith(adKey, continuation, "Activity not RESUMED anymore")
                } else {
                    try {
                        // Set before show so that an overlapping call hits the Already showing
                        // guard.
                        state.isShowing = true
                        AdNetwork.Google
                        ad.show(currentActivity)
                    } catch (exception: Exception) {
                        // After a show throws, the ad is dropped and isShowing is reset, so the
                        // next attempt needs a fresh load and is not blocked by the guard.
                        ad.setAdEventListener(null)
                        state.ad = null
                        state.isShowing = false

                        ConsentLogger.reportConsentError(
                            eventType = AdEventType.OPEN_APP,
                            status = "Exception",
                            key = adKey,
                            emoji = "❌",
                            placement = null,
                            network = AdNetwork.Yandex,
                            details = exception.localizedMessage ?: "Unknown error"
                        )

                        if (continuation.isActive) {
                            continuation.resumeWith(Result.success(false))
                        }
                    }
                }
            }
        }
    }
}
