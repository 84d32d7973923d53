package app.ads.impl

import android.view.ViewGroup
import app.ads.events.AdEventTrigger
import app.ads.metrics.AdsFailed
import app.ads.metrics.BannerStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Loads the banner of the active network into [group] at [width] x [height] and waits for the
 * result: a loaded banner passes AdEventTrigger to [onLoaded]; no fill or a failure is published
 * as AdsFailed and then [onFailed] runs.
 */
class BannerShowTask(
    private val controller: BannerController,
    private val group: ViewGroup,
    private val width: Int,
    private val height: Int,
    private val onLoaded: (Any?) -> Any?,
    private val onFailed: () -> Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = controller.repository
        BannerLoadContinuation(repository, group, width, height, 0).invoke(scope)
        val status = repository.getActiveRepository().getStatusFlow().first {
            it == BannerStatus.Loaded || it == BannerStatus.NoFill || it == BannerStatus.Failed
        } as BannerStatus
        if (status == BannerStatus.Loaded) {
            onLoaded(AdEventTrigger)
        } else {
            repository.adsMetrics.tryEmit(AdsFailed(status.name))
            onFailed()
        }
    }
}
