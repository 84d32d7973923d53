package `in`

/** kotlinx.serialization's JsonBuilder under the decompiled name. */
typealias j_2 = kotlinx.serialization.json.JsonBuilder
