package json

/** kotlinx.serialization's JsonElement under the decompiled name. */
typealias JsonValue = kotlinx.serialization.json.JsonElement
