/*
 * Turns one TableRow into a bordered line and serves as the transform for joinToString in
 * printTable. Each cell is padded to the widths printTable computed: type and key are
 * left-aligned, while counts and rate are right-aligned to match the header.
 */
package app.ads.metrics

/**
 * Formats a [TableRow] as a padded table line.
 */
class RowRenderer(val typeWidth: Int, val keyWidth: Int, val loadedWidth: Int, val shownWidth: Int, val rateWidth: Int) : (TableRow) -> String {
    override fun invoke(row: TableRow): String {
        val type = AdvertMetrics.padRight(typeWidth, row.type)
        val key = AdvertMetrics.padRight(keyWidth, row.key)
        val isLoadedString = row.loaded.toString()
        val loaded = AdvertMetrics.padLeft(loadedWidth, isLoadedString)

        val shownString = row.shown.toString()
        val shown = AdvertMetrics.padLeft(shownWidth, shownString)

        val rateString = row.rate
        val rate = AdvertMetrics.padLeft(rateWidth, rateString)
        return "\u2502 $type \u2502 $key \u2502 $loaded \u2502 $shown \u2502 $rate \u2502"
    }
}
