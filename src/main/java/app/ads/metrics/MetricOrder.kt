package app.ads.metrics

import app.lambdas.DispatchLambda

/**
 * Orders metric rows by the values the [selectors] give (compareBy over DispatchLambda cases 2 and
 * 3: type name, then key).
 */
fun compareBy(vararg selectors: DispatchLambda): Comparator<MetricRow> =
    Comparator { a, b ->
        for (selector in selectors) {
            @Suppress("UNCHECKED_CAST")
            val result = compareValues(selector(a) as Comparable<Any>?, selector(b) as Comparable<Any>?)
            if (result != 0) return@Comparator result
        }
        0
    }
