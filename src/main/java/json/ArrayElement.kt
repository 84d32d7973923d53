package json

import kotlinx.serialization.json.JsonArray

/** The descriptor of the JSON element kind array. */
object ArrayElement {
    @JvmField
    val descriptor = JsonArray.serializer().descriptor
}
