package com.vpnapp.globalconfig.build

/**
 * The backend environment a build talks to.
 */
enum class AppEnvironment {
    PRODUCTION,
}
