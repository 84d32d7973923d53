package com.bumptech.glide

/**
 * Crashlytics custom keys being collected (CustomKeysAndValues.Builder under its obfuscated name):
 * [a] maps each key to its value.
 */
class g_2 {
    @JvmField
    var a: HashMap<String, String> = HashMap()
}
