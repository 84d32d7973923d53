package `in`

import kotlinx.serialization.json.JsonBuilder

/** JsonBuilder.encodeDefaults under the decompiled name (ConfigBlock 23). */
var JsonBuilder.a: Boolean
    get() = encodeDefaults
    set(value) {
        encodeDefaults = value
    }

/** JsonBuilder.allowSpecialFloatingPointValues under the decompiled name (ConfigBlock 23). */
var JsonBuilder.j: Boolean
    get() = allowSpecialFloatingPointValues
    set(value) {
        allowSpecialFloatingPointValues = value
    }

/** JsonBuilder.allowStructuredMapKeys under the decompiled name (ConfigBlock 23). */
var JsonBuilder.k: Boolean
    get() = allowStructuredMapKeys
    set(value) {
        allowStructuredMapKeys = value
    }
