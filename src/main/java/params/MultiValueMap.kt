package params

/** Ktor's map of names to lists of values. */
typealias MultiValueMap = io.ktor.util.StringValues

/** The name/values pairs of this map, as Ktor's StringValues.entries(). */
fun MultiValueMap.entrySet(): Set<Map.Entry<String, List<String>>> = entries()
