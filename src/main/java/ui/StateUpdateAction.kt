package ui

import app.ads.metrics.BannerStatus
import app.connection.ConnectionManager
import app.connection.HomeState

/**
 * Collector of the banner status flow: kind 1 copies each status into the home state, where a
 * loaded banner counts as Success (the banner view shows only then).
 */
class StateUpdateAction(
    private val viewModel: ConnectionManager,
    private val kind: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val status = value as BannerStatus
        val shown = if (status == BannerStatus.Loaded) BannerStatus.Success else status
        viewModel.setState { state -> (state as HomeState).copy(bannerStatus = shown) }
    }
}
