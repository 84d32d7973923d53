package json

import kotlinx.serialization.json.JsonNull

/** The descriptor of the JSON element kind null. */
object NullElement {
    @JvmField
    val descriptor = JsonNull.serializer().descriptor
}
