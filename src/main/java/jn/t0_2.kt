package jn

import kotlinx.serialization.json.JsonPrimitive

/** kotlinx.serialization's JSON string printer under the name SwitchUpdater 6 calls. */
object t0_2 {
    /** Writes [value] to [builder] quoted and escaped, as JSON prints a string. */
    @JvmStatic
    fun a(builder: StringBuilder, value: String) {
        builder.append(JsonPrimitive(value).toString())
    }
}
