package state

import app.ads.metrics.BannerStatus
import app.connection.AdsStatus
import app.connection.HomeState
import app.connection.PopupParams

/**
 * A home state change that carries a [value], chosen by [id]: 16 shows the popup (a PopupParams,
 * or null to close it), 18 sets the banner status (given as an AdsStatus or a BannerStatus); any
 * other id leaves the state as it is.
 */
class StatusChange(val value: Any?, val id: Int) : (HomeState) -> HomeState {
    override fun invoke(state: HomeState): HomeState = when (id) {
        16 -> state.copy(alertPopup = value as PopupParams?)
        18 -> state.copy(
            bannerStatus = when (value) {
                AdsStatus.Success -> BannerStatus.Success
                AdsStatus.Error -> BannerStatus.Failed
                AdsStatus.Disabled -> BannerStatus.Disabled
                AdsStatus.Loading -> BannerStatus.Loading
                else -> value as BannerStatus
            }
        )
        else -> state
    }
}
