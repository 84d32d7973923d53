/*
 * Runs one of three suspend jobs, chosen by kind. Kind 0 puts a banner for the repository's
 * current loader into a ViewGroup, either reusing the cached view when it matches or building and
 * loading a new Google or Yandex view. Kind 1 maps a numeric status code to a ConnectionEvent and
 * publishes it to the reporter's repository. Any other kind updates a ConnectionManager's state,
 * restarts the banner controller's show job and observes the loader state. owner and target are
 * stored as Any, and each branch casts them to the types its constructor took, so a kind paired
 * with other types fails with ClassCastException.
 */
package app.ads.impl

import actions.RepositoryAction

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.viewModelScope

import banner.AdLog
import banner.AdNetwork

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest

import flows.FlowObserver

import google.GoogleBannerListener
import google.GoogleBannerManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

import listeners.BannerEventListener

import logging.LogUtils

import network.AdNetworkType

import reporting.StatusReporter

import revenue.PaidEventHandler


import app.connection.ConnectionManager
import app.connection.StateReducer
import ui.StateUpdateAction

import vpn.connection.DisconnectedEvent
import vpn.connection.AuthFailedEvent
import vpn.connection.ConnectingEvent
import vpn.connection.ConnectedEvent
import vpn.connection.DisconnectingEvent
import vpn.connection.Protocol
import vpn.connection.ConnectionEvent

import yandex.YandexBannerManager

// Suspend block shared by banner loading and VPN status reporting; kind selects the branch
@Suppress("DEPRECATION")
class BannerLoadContinuation private constructor(
    val kind: Int,
    val first: Int,
    val second: Int,
    val owner: Any,
    val target: Any
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds kind 1. first is the status code matched in invoke, and second becomes the first
     * argument of every event built there. The Protocol is stored as owner and the reporter as
     * target.
     */
    constructor(first: Int, second: Int, connection: Protocol, reporter: StatusReporter) :
        this(1, first, second, connection, reporter)

    /**
     * Kind 1 as the engine status receiver builds it; the last argument is not used.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(first: Int, second: Int, connection: Protocol, reporter: StatusReporter, unused: Any?) :
        this(first, second, connection, reporter)

    /**
     * The arguments arrive in a different order from storage. group is stored as target, and first
     * and second are the requested width and height.
     */
    constructor(owner: Any, group: ViewGroup, first: Int, second: Int, kind: Int) :
        this(kind, first, second, owner, group)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val repository = owner as AdRepository
                val loader = repository.bannerLoader()
                val t = target as ViewGroup
                val keys = repository.adUnitIds
                // The saved network preference picks the key, but loader.kind below picks the
                // manager, so the two choices are made independently. A null preference is
                // compared as an empty string.
                val savedNetwork = repository.prefs.getString("AdvertisementRepositoryImpl.KEY_AD_NETWORK", "")
                val key = if ((savedNetwork ?: "") == AdNetworkType.Yandex.key) keys.yandexBannerKey else keys.googleBannerKey
                // loader.kind 0 selects a Google manager. Every other value is treated as Yandex,
                // and delegate is cast to match.
                when (loader.kind) {
                    0 -> {
                        val manager = loader.delegate as GoogleBannerManager
                        val size = Pair(first, second)
                        val network = AdNetwork.Google
                        AdLog.log("BANNER", network, "\uD83D\uDD04 loadBanner() called | key=$key size=$size")
                        // Reuse needs the same key, the same requested size pair (not the clamped
                        // ad size), an existing view and isLoaded. A new view starts here with
                        // isLoaded false, so a second call made before anything sets it builds
                        // another view.
                        val alreadyLoaded =
                            manager.adUnitKey == key && manager.bannerSize == size && manager.view != null && manager.isLoaded
                        val sameContainer = manager.view?.parent == t
                        if (alreadyLoaded) {
                            if (!sameContainer) {
                                (manager.view?.parent as? ViewGroup)?.removeView(manager.view)
                                t.removeAllViews()
                                t.addView(manager.view)
                                AdLog.log("BANNER", network, "\uD83D\uDD01 Reattached cached banner to new ViewGroup")
                            } else {
                                AdLog.log("BANNER", network, "\u267B\uFE0F Reusing already loaded banner (same ViewGroup)")
                            }
                        } else {
                            AdLog.log("BANNER", network, "\uD83C\uDD95 Creating and loading new AdManagerAdView")
                            val adWidth: Int
                            val adHeight: Int
                            // The requested size is mapped onto a fixed tier. For example, 800x100
                            // gives 728x90, 400x300 gives 300x250 and 400x100 gives 320x50.
                            if (first >= 728) {
                                adWidth = 728
                                adHeight = 90
                            } else if (first >= 300 && second >= 250) {
                                adWidth = 300
                                adHeight = 250
                            } else {
                                adWidth = 320
                                adHeight = 50
                            }
                            val adSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth, adHeight)
                            val adView = AdManagerAdView(t.context)
                            adView.adUnitId = key
                            adView.adSize = adSize
                            adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

                            // The manager's state is recorded before loadAd, so a later call
                            // compares against this view. isLoaded starts false, so this view is
                            // not reused until something else sets it.
                            manager.adUnitKey = key
                            manager.bannerSize = size
                            manager.view = adView
                            manager.isLoaded = false

                            // removeAllViews drops whatever the container held, including an older
                            // banner, so it shows only this view.
                            t.removeAllViews()
                            t.addView(adView)

                            // The listeners are attached before loadAd so that events from this
                            // load reach the manager.
                            adView.adListener = GoogleBannerListener(manager, key, adView)
                            adView.onPaidEventListener = PaidEventHandler(
                                22, adView, manager
                            )

                            AdLog.log("BANNER", network, "\uD83D\uDCE4 Calling loadAd()")
                            adView.loadAd(AdManagerAdRequest.Builder().build())
                        }
                    }

                    else -> {
                        val manager = loader.delegate as YandexBannerManager
                        val size = Pair(first, second)
                        val network = AdNetwork.Yandex
                        AdLog.log("BANNER", network, "\uD83D\uDD04 loadBanner() called | key=$key size=$size")
                        val alreadyLoaded =
                            manager.adUnitKey == key && manager.bannerSize == size && manager.view != null && manager.isLoaded
                        val sameContainer = manager.view?.parent == t
                        if (alreadyLoaded) {
                            if (!sameContainer) {
                                (manager.view?.parent as? ViewGroup)?.removeView(manager.view)
                                t.removeAllViews()
                                t.addView(manager.view)
                                AdLog.log("BANNER", network, "\uD83D\uDD01 Reattached cached banner to new ViewGroup")
                            } else {
                                AdLog.log("BANNER", network, "\u267B\uFE0F Reusing already loaded banner (same ViewGroup)")
                            }
                        } else {
                            AdLog.log("BANNER", network, "\uD83C\uDD95 Creating and loading new BannerAdView")
                            val adWidth: Int
                            val adHeight: Int
                            // Yandex has two more tiers than Google. 400x100 gives 320x100, and a
                            // width under 320 that no earlier tier caught gives 100x100 (for
                            // example 300x60). 700x60 falls through to 320x50.
                            if (first >= 728) {
                                adWidth = 728
                                adHeight = 90
                            } else if (first >= 300 && second >= 250) {
                                adWidth = 300
                                adHeight = 250
                            } else if (first >= 320 && second >= 100) {
                                adWidth = 320
                                adHeight = 100
                            } else if (first < 320) {
                                adWidth = 100
                                adHeight = 100
                            } else {
                                adWidth = 320
                                adHeight = 50
                            }
                            val adSize = BannerAdSize.inlineSize(t.context, adWidth, adHeight)
                            val adView = BannerAdView(t.context)
                            adView.setAdSize(adSize)
                            adView.setAdUnitId(key)

                            manager.view = adView
                            manager.adUnitKey = key
                            manager.bannerSize = size
                            manager.isLoaded = false

                            t.removeAllViews()
                            t.addView(adView)

                            adView.setBannerAdEventListener(BannerEventListener(manager, key, adView, 17))

                            AdLog.log("BANNER", network, "\uD83D\uDCE4 Calling loadAd()")
                            adView.loadAd(AdRequest.Builder().build())
                        }
                    }
                }
            }

            1 -> {
                // One timestamp is taken and shared by whichever event gets built.
                val currentTimeMillis = System.currentTimeMillis()
                val connection = owner as Protocol
                // Codes other than 2, 4, 512 and 1024 become DisconnectedEvent.
                val status: ConnectionEvent = when (first) {
                    // For example, first 4 and second 7 produce ConnectedEvent(7, now,
                    // connection).
                    2 -> ConnectingEvent(second, currentTimeMillis, connection)
                    4 -> ConnectedEvent(second, currentTimeMillis, connection)
                    512 -> DisconnectingEvent(second, currentTimeMillis, connection)
                    1024 -> AuthFailedEvent(second, currentTimeMillis, connection)
                    else -> DisconnectedEvent(second, currentTimeMillis, connection)
                }
                LogUtils.log("VPN_LIB", "\uD83D\uDEDC\u27A1\uFE0F Service produce status = $status")
                (target as StatusReporter).repository.statusHolder.updates.publish(status)
            }

            else -> {
                // For other kinds, owner must be a ConnectionManager and target must be the
                // ViewGroup the banner is shown in.
                val viewModel = owner as ConnectionManager
                val useCase = viewModel.bannerUseCase
                viewModel.setState(StateReducer(10))
                val t = target as ViewGroup
                val repository = useCase.provider.repository
                val controller = repository.bannerController
                val onLoaded = RepositoryAction(repository, 22)
                val onFailed = androidx.room.e_2(repository, 16)
                // cancelJob is called before controller.job is overwritten by the new launch, so
                // the previous job is dealt with before its reference is lost.
                controller.cancelJob()
                // BannerShowTask runs in the controller's own scope, not in the invoke scope. It
                // receives the container, the requested width and height, and the two repository
                // callbacks.
                controller.job = controller.scope.launch(
                    block = BannerShowTask(controller, t, first, second, onLoaded, onFailed)
                )
                val state = useCase.provider.repository.bannerLoader().state()
                // The observer runs in viewModelScope, so it is cancelled when the view model is
                // cleared. Each run of this branch starts another observer on the same state flow.
                FlowObserver(state, StateUpdateAction(viewModel, 1), 1).launchIn(viewModel.viewModelScope)
            }
        }
    }
}
