package com.vpnapp.globalconfig.build

/**
 * The variation of the app that a build is: ASTRO_RU is the one for Russia.
 */
enum class AppVariation {
    ASTRO,
    ASTRO_RU,
}
