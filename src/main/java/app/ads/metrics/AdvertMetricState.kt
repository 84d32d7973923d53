package app.ads.metrics

/**
 * Immutable state container for ad metrics.
 */
data class AdvertMetricState(val metrics: Map<String, MetricRow>)
