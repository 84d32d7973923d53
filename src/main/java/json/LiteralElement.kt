package json

import kotlinx.serialization.json.JsonPrimitive

/** The descriptor of the JSON element kind literal (a literal is a JSON primitive). */
object LiteralElement {
    @JvmField
    val descriptor = JsonPrimitive.serializer().descriptor
}
