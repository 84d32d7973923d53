package app.ads.impl

import app.ads.component.AdComponent
import app.ads2.AdProvider
import app.connection.ConnectionManager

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

/** The home view model's banner use case: its provider is the ad module. */
internal class BannerUseCase(val provider: AdComponent)

internal val ConnectionManager.bannerUseCase: BannerUseCase
    get() = BannerUseCase(adConfigurator.adComponent)
