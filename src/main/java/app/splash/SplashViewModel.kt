package app.splash

import adconfig.AdConfigurator
import analytics.AnalyticsRepository
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.ads.AdUnitIds
import app.ads.config.AdConfig
import app.ads.locator.AdServiceLocator
import app.connection.ApiKeyRepository
import app.connection.usecase.ConnectionUseCase
import app.geo.Timezone
import app.globalconfig.BackendSetup
import app.popup.PopupResolver
import app.popups.PopupPriority
import app.region.GeoInfo
import app.region.GeoStatusRepository
import billing.BillingClient
import config.ServerRepository
import events.ValueEmitter
import holder.ConfigHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import navigation.BaseViewModel
import navigation.FinishCommand
import navigation.PushCommand
import navigation.ReplaceAllCommand
import navigation.ToIntentCommand
import remoteconfig.RemoteConfigServiceProvider
import result.DefaultResult
import app.config4.loadGeolocation

/**
 * The splash screen's view model (Koin: app.di3.KoinModuleDefinition 2). Its state starts with the
 * variation of the app that this build is. On creation it runs the start-up steps
 * ([SplashInitCoroutine], then [AppOpeningFlow]) and then opens the home screen, after the
 * privacy policy when the user has not accepted it yet.
 */
class SplashViewModel(
    val application: Application,
    val configHolder: ConfigHolder,
    val adServiceLocator: AdServiceLocator,
    val adUnitIds: AdUnitIds,
    val serverRepository: ServerRepository,
    val errorEmitter: ValueEmitter,
    val apiKeyRepository: ApiKeyRepository,
    val analyticsRepository: AnalyticsRepository,
    val connectionUseCase: ConnectionUseCase,
    val billingClient: BillingClient,
    val connectionMetrics: AdConfig,
    val adConfigurator: AdConfigurator,
) : BaseViewModel<SplashState, SplashEvent>(DefaultResult(SplashState(adUnitIds.buildConfig.variation))) {

    /** The build facts and ad settings. */
    val appConfig: AdUnitIds get() = adUnitIds

    /** The stored geolocation as the splash reads it. */
    val statusRepository = GeoStatusRepository(adServiceLocator.repository.storage.store)

    /** Where the geolocation is fetched. */
    val geolocationSource: AdServiceLocator get() = adServiceLocator

    /** The policy answer holder, under the name the ad step (ScreenCoroutine 3) reads its preferences by. */
    @JvmField
    val advertisementRepository: ConfigHolder = configHolder

    /** The Firebase remote config. */
    val remoteConfigRegistry: RemoteConfigServiceProvider
        get() = billingClient.configModule.configRepository.remoteConfigRegistry

    init {
        launch(Dispatchers.IO) { SplashInitCoroutine(this@SplashViewModel).invoke(this) }
    }

    override fun handleEvent2(event: SplashEvent) {
        when (event) {
            is SplashEvent.PopupButtonClicked -> event.popup.url?.let {
                navigate(ToIntentCommand(Intent(Intent.ACTION_VIEW, Uri.parse(it))))
            }
            // A pushed popup blocks the app: closing it closes the app.
            SplashEvent.AlertDismissed -> navigate(FinishCommand)
            // "Try again" runs the start-up steps again; dismissing closes the app.
            SplashEvent.ErrorConfirmed -> {
                updateState { copy(message = null) }
                launch(Dispatchers.IO) { SplashInitCoroutine(this@SplashViewModel).invoke(this) }
            }
            SplashEvent.ErrorDismissed -> navigate(FinishCommand)
            SplashEvent.Start -> {}
        }
    }

    /**
     * Fetches the device's geolocation (bypassing the stored one when the time zone changed since
     * the last start), then stores the VPN's global config and the server list (BackendSetup);
     * without internet the error popup shows and the steps stop.
     */
    suspend fun setupGeolocation(timezone: Timezone?, timezoneChanged: Boolean) = coroutineScope {
        log("🌍 [Geolocation] timezone = $timezone, changed = $timezoneChanged")
        loadGeolocation(this, timezoneChanged).also {
            BackendSetup(application, serverRepository.database, adServiceLocator.repository.api.dao.configRepository.httpClient).store(it)
        }
    }

    /**
     * Whether a blocking popup of the backend is to be shown; when so it is put in the state.
     */
    suspend fun awaitPopupVisibilityFlow(): Boolean {
        val popup = PopupResolver(adServiceLocator, connectionUseCase).resolvePopup(PopupPriority.BLOCKER) ?: return false
        updateState { copy(alert = popup) }
        return true
    }

    /**
     * Picks the ad network for [timezone] and starts the active network's SDK (with its consent
     * form); false when the SDK could not start.
     */
    suspend fun handleAdConsentFlow(timezone: Timezone?): Boolean {
        adConfigurator.configure(timezone)
        val adRepository = adConfigurator.adComponent.adRepository
        // Google's start answers whether its consent form was shown; consent given before counts too.
        return adRepository.checkOpenAppEligibility() || adRepository.getActiveRepository().canRequestAds()
    }

    /**
     * Starts showing an open-app ad each time the app comes back to the foreground.
     */
    suspend fun initAds(geoInfo: GeoInfo) {
        log("📢 [AdFlow] init ads, country = ${geoInfo.countryCode}")
        withContext(Dispatchers.Main) { adConfigurator.adComponent.adRepository.adManager.start() }
    }

    /** Interstitials are loaded when they are to be shown (AdProvider keeps none), so nothing loads here. */
    fun preloadInterstitials() = log("📢 [AdFlow] Interstitials load on show")

    /** Loads the open-app ad and resets the daily count of shown ones on a new day (AdPreloadFlow 1). */
    fun preloadOpenAppAd() = launch(Dispatchers.IO) { AdPreloadFlow(this@SplashViewModel, 1).run() }

    /** No network of this app serves rewarded ads, so nothing loads here. */
    fun preloadRewarded() = log("📢 [AdFlow] No rewarded ads to preload")

    /** Shows the loaded open-app ad, if there is one; whether one was shown. */
    suspend fun startAdFlow(): Boolean = adConfigurator.adComponent.adRepository.showOpenAppAd()

    /**
     * The last steps of the start: ad consent, ads, remote config and pool config, the open-app ad,
     * then the home screen (after the privacy policy while it is not accepted).
     */
    suspend fun popupNavigation(timezone: Timezone?) {
        AppOpeningFlow(this, timezone).run()
        AdPreloadFlow(this, 2).run()
        if (!isPolicyAccepted()) {
            navigate(PushCommand("policy_screen_route"))
            // Accepting goes back to this screen; declining closes the app.
            while (!isPolicyAccepted()) delay(POLICY_CHECK_INTERVAL_MS)
        }
        navigate(ReplaceAllCommand())
    }

    /** Whether the user accepted the privacy policy (app.policy.PolicyViewModel stores it). */
    private fun isPolicyAccepted(): Boolean =
        configHolder.data.storage.preferences.preferences.getBoolean("PolicyFeatureApi.ACCEPT_POLICY_KEY", false)

    /**
     * Writes a line of the start-up steps to the log (the same as the companion's [log]).
     */
    fun log(message: String) = Companion.log(message)

    /**
     * Starts [block] in the view model's scope on [dispatcher] without waiting for it.
     */
    fun launchOn(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit) = launch(dispatcher, block)

    companion object {
        /** How often the policy answer is read while the policy screen is open. */
        private const val POLICY_CHECK_INTERVAL_MS = 300L

        /**
         * Writes a line of the start-up steps to the log.
         */
        fun log(message: String) {
            Log.d("SplashViewModel", message)
        }
    }
}
