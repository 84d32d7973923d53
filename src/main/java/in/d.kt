package `in`

/** kotlinx.serialization's Json under the name ConfigBlock 17 registers the app's Json by (ModuleFactory's last case). */
typealias d = kotlinx.serialization.json.Json

/** Json.Default under the name the merged classes read. */
val kotlinx.serialization.json.Json.Default.d: d get() = this

/** Json.decodeFromString under the name the merged classes call. */
fun <T> d.a(deserializer: kotlinx.serialization.DeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)
