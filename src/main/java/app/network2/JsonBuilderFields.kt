@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.network2

import kotlinx.serialization.json.JsonBuilder

/** JsonBuilder.ignoreUnknownKeys under the decompiled name. */
var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }

/** JsonBuilder.isLenient under the decompiled name. */
var JsonBuilder.d: Boolean
    get() = isLenient
    set(value) {
        isLenient = value
    }

/** JsonBuilder.prettyPrint under the decompiled name. */
var JsonBuilder.e: Boolean
    get() = prettyPrint
    set(value) {
        prettyPrint = value
    }

/** JsonBuilder.explicitNulls under the decompiled name. */
var JsonBuilder.i: Boolean
    get() = explicitNulls
    set(value) {
        explicitNulls = value
    }
