/*
 * Keeps load and show counters per ad in one shared StateFlow, keyed by the type's name and the ad
 * key joined by a colon. recordLoad and recordShown each apply an atomic state.update and then
 * call printTable. printTable snapshots the map, turns each MetricRow into a TableRow with a
 * percentage rate and logs a boxed table with a totals row. RowRenderer shares the computed widths
 * and pad helpers, so cell borders line up.
 */
package app.ads.metrics

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.lambdas.DispatchLambda

class AdvertMetrics {
    companion object {
        /**
         * Starts empty; every update replaces the whole map with a new one rather than mutating
         * it.
         */
        val state = MutableStateFlow(AdvertMetricState(emptyMap()))

        /**
         * Requires width >= s.length, because repeat throws on a negative count; printTable sizes
         * each column to at least its widest row cell and header label.
         */
        fun padLeft(width: Int, s: String): String = " ".repeat(width - s.length) + s
        fun padRight(width: Int, s: String): String = s + " ".repeat(width - s.length)
        fun printTable(event: String) {
            val current = state.value.metrics.values
            val items = current.toList()
            if (items.isEmpty()) return
            // Orders rows by the first selector and breaks ties with the second.
            val sorted = items.sortedWith(compareBy(DispatchLambda(2), DispatchLambda(3)))
            // Convert to table rows with calculated rates
            val rows = sorted.map { metric ->
                val rate: String = when {
                    // Whole-number percentage of shows per load, e.g. 2 shown of 3 loaded gives
                    // 66.67, printed as "67%"; a row first created by recordShown has loaded 0 and
                    // prints "0%".
                    metric.loaded > 0 -> String.format("%.0f%%", (metric.shown * 100.0 / metric.loaded))
                    else -> "0%"
                }
                TableRow(metric.type.name, metric.key, metric.loaded, metric.shown, rate)
            }

            // Each width is the larger of its header label length and the widest cell, e.g. keys
            // of length 2 still get width 3 to fit "Key".
            val typeWidth = maxOf(4, rows.maxOfOrNull { r -> r.type.length } ?: 4)
            val keyWidth = maxOf(3, rows.maxOfOrNull { r -> r.key.length } ?: 3)
            val loadedWidth = maxOf(6, rows.maxOfOrNull { r -> r.loaded.toString().length } ?: 6)
            val shownWidth = maxOf(5, rows.maxOfOrNull { r -> r.shown.toString().length } ?: 5)
            val rateWidth = maxOf(4, rows.maxOfOrNull { r -> r.rate.length } ?: 4)

            // 16 covers the two padding spaces in each of the five cells plus the six border
            // characters.
            val totalWidth = typeWidth + keyWidth + loadedWidth + shownWidth + rateWidth + 16
            // The cap only shortens the rule after the event name; column widths stay as computed.
            val width = if (totalWidth > 80) 80 else totalWidth

            val header = "┌──── $event ${"─".repeat(width)}"
            val tableHeader = "│ ${padRight(typeWidth, "Type")} │ ${
                padRight(
                    keyWidth,
                    "Key",
                )
            } │ ${padLeft(loadedWidth, "Loaded")} │ ${padLeft(shownWidth, "Shown")} │ ${padLeft(rateWidth, "Rate")} │"

            // Each segment is width + 2 so it spans the cell text plus its two padding spaces.
            val divider = "├${"─".repeat(typeWidth + 2)}┼${"─".repeat(keyWidth + 2)}┼${"─".repeat(
                loadedWidth + 2,
            )}┼${"─".repeat(shownWidth + 2)}┼${"─".repeat(rateWidth + 2)}┤"

            val dataRows = rows.joinToString(
                separator = "\n",
                transform = RowRenderer(
                    typeWidth,
                    keyWidth,
                    loadedWidth,
                    shownWidth,
                    rateWidth,
                ),
            )

            // Calculate totals
            val totalLoadedSum = rows.sumOf { it.loaded }
            val totalShownSum = rows.sumOf { it.shown }
            // Uses the summed counts, not an average of row rates, e.g. rows with 1 shown of 2 and
            // 1 shown of 1 give 2 of 3, "67%".
            val totalRate = when {
                totalLoadedSum > 0 -> String.format("%.0f%%", (totalShownSum * 100.0 / totalLoadedSum))
                else -> "0%"
            }

            val totalsSection = "\n" + "├${"─".repeat(typeWidth + 2)}┴${"─".repeat(keyWidth + 2)}┼${
                "─".repeat(
                    loadedWidth + 2,
                )
            }┼${"─".repeat(shownWidth + 2)}┼${"─".repeat(rateWidth + 2)}┤" + "\n" + "│ ${padRight(
                typeWidth,
                "TOTAL",
            )} │ ${padRight(keyWidth, "-")} │ ${
                padLeft(
                    loadedWidth,
                    totalLoadedSum.toString(),
                )
            } │ ${padLeft(shownWidth, totalShownSum.toString())} │ ${
                padLeft(
                    rateWidth,
                    totalRate,
                )
            } │"

            val footer = "└${"─".repeat(typeWidth + 2)}┴${"─".repeat(keyWidth + 2)}┴${"─".repeat(
                loadedWidth + 2,
            )}┴${"─".repeat(shownWidth + 2)}┴${"─".repeat(rateWidth + 2)}┘"
            Log.d("AdvertMetrics", listOf(header, tableHeader, divider, dataRows, totalsSection, footer).joinToString("\n"))
        }

        /**
         * Counts a load of the ad [key] of [type].
         */
        fun recordLoad(type: AdEventType, key: String) {
            val metricKey = "${type.name}:$key"
            // update may rerun this lambda if another thread changed the value first, so the
            // lambda only builds the new map and has no side effects; logging happens afterwards.
            state.update { current ->
                val old = current.metrics[metricKey]
                val newRow = when (old) {
                    null -> MetricRow(type = type, key = key, loaded = 1, shown = 0)
                    else -> old.copy(loaded = old.loaded + 1)
                }
                AdvertMetricState(current.metrics + (metricKey to newRow))
            }
            // printTable reads the state again, so the logged table can include updates made by
            // other threads since this one.
            printTable("Ad Loaded")
        }

        /**
         * The metrics state, under the name the show listener reads.
         */
        val events get() = state

        /**
         * Counts a show of the ad [key] of [type]; a null key is not counted.
         */
        fun trackShown(type: AdEventType, key: String?) {
            if (key != null) recordShown(type, key)
        }

        /**
         * Counts a show of the ad [key] of [type].
         */
        fun recordShown(type: AdEventType, key: String) {
            // Same key format as recordLoad, so loads and shows of one ad land in one row.
            val metricKey = "${type.name}:$key"
            state.update { current ->
                val old = current.metrics[metricKey]
                val newRow = when (old) {
                    null -> MetricRow(type = type, key = key, loaded = 0, shown = 1)
                    else -> old.copy(shown = old.shown + 1)
                }
                AdvertMetricState(current.metrics + (metricKey to newRow))
            }
            printTable("Ad Shown")
        }
    }
}
