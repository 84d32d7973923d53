package json

import kotlinx.serialization.json.JsonObject

/** The descriptor of the JSON element kind object. */
object ObjectElement {
    @JvmField
    val descriptor = JsonObject.serializer().descriptor
}
