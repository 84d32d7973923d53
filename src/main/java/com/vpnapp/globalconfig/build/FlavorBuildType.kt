package com.vpnapp.globalconfig.build

/**
 * The store a build is made for.
 */
enum class FlavorBuildType {
    BASE,
    GOOGLE_PLAY,
    AMAZON,
    HUAWEI,
}
