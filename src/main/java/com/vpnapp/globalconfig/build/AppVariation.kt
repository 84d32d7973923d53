package com.vpnapp.globalconfig.build

/**
 * The variation of the app that a build is: ASTRO_RU is the one for Russia.
 */
enum class AppVariation {
    ASTRO,
    ASTRO_RU;

    /** Whether this is the variation for Russia. */
    fun isRu(): Boolean = this == ASTRO_RU
}
