package app.ads.component

import app.ads.impl.AdvertisementRepositoryImpl

/**
 * The ad module the splash flow and the ad configurator reach the ad repository through.
 */
class AdComponent(val adRepository: AdvertisementRepositoryImpl) {
    /** The same repository, under the name the ad configurator and the banner use case read. */
    @JvmField
    val repository: AdvertisementRepositoryImpl = adRepository
}
