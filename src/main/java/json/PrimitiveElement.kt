package json

import kotlinx.serialization.json.JsonPrimitive

/** The descriptor of the JSON element kind primitive. */
object PrimitiveElement {
    @JvmField
    val descriptor = JsonPrimitive.serializer().descriptor
}
