package app.openad.cache

import w4.ConfigLookup

/** kotlin.ranges' coerceIn under the name CacheFactory calls it (an R8-renamed copy). */
internal fun ConfigLookup.clamp(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)
