package app.ads.metrics

/**
 * Load and show counts of one ad.
 */
data class MetricRow(
    val type: AdEventType,
    val key: String,
    val loaded: Int,
    val shown: Int,
) {
    /**
     * loaded and shown are counted separately, so shown can exceed loaded.
     */
    override fun toString(): String = "Row(type=$type, key=$key, loaded=$loaded, shown=$shown)"
}
