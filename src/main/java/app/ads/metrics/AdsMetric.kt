package app.ads.metrics

/**
 * Outcomes of the home banner reported to the home screen.
 */
sealed interface AdsMetric

object AdsLoaded : AdsMetric

data class AdsFailed(val reason: String?) : AdsMetric

object AdsClicked : AdsMetric
