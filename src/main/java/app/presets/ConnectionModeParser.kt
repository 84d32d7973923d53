package app.presets

import vpn.connection.AppPreset

/** Reads the `app_preset` text column of `vpn_global_config` back into an [AppPreset]. */
object ConnectionModeParser {
    @JvmStatic
    fun parse(name: String): AppPreset = when (name) {
        "Vpnly" -> AppPreset.Vpnly
        "Mars" -> AppPreset.Mars
        "Astro" -> AppPreset.Astro
        "NetProxy" -> AppPreset.NetProxy
        "Planet" -> AppPreset.Planet
        "Lite" -> AppPreset.Lite
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $name")
    }
}
