package app.ads.impl

import app.ads.component.AdComponent
import app.ads2.AdProvider
import app.ads3.BannerState
import app.connection.ConnectionManager
import app.yandex.YandexBannerHelper
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.yandex.mobile.ads.banner.BannerAdView

/**
 * The ad repository under the names the banner load uses: the active provider is the banner
 * loader.
 */
typealias AdRepository = AdvertisementRepositoryImpl

internal fun AdRepository.bannerLoader(): AdProvider = getActiveRepository()

/** The provider's banner state object (BannerState or YandexBannerHelper). */
internal val AdProvider.delegate: Any
    get() = adLoader

internal fun AdProvider.state() = getStatusFlow()

internal var BannerState.bannerView: AdManagerAdView?
    get() = view
    set(value) {
        view = value
    }

internal var BannerState.loaded: Boolean
    get() = isLoaded
    set(value) {
        isLoaded = value
    }

internal var YandexBannerHelper.bannerView: BannerAdView?
    get() = view
    set(value) {
        view = value
    }

internal var YandexBannerHelper.loaded: Boolean
    get() = isLoaded
    set(value) {
        isLoaded = value
    }

/** The home view model's banner use case: its provider is the ad module. */
internal class BannerUseCase(val provider: AdComponent)

internal val ConnectionManager.bannerUseCase: BannerUseCase
    get() = BannerUseCase(adConfigurator.adComponent)
