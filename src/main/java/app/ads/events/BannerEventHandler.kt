package app.ads.events

import app.ads.metrics.AdsLoaded
import app.ads.metrics.AdsMetric
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Publishes the outcome of a banner show to [metrics], which the home screen collects.
 */
class BannerEventHandler(private val metrics: MutableSharedFlow<AdsMetric>) {
    fun handle() {
        metrics.tryEmit(AdsLoaded)
    }
}
