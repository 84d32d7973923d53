/*
 * Carries display-ready cells for one table line, with the rate already formatted as a percentage
 * string.
 */
package app.ads.metrics

/**
 * Row representation for table formatting
 */
data class TableRow(val type: String, val key: String, val loaded: Int, val shown: Int, val rate: String) {
    override fun toString(): String = "R(type=$type, key=$key, loaded=$loaded, shown=$shown, rate=$rate)"
}
