package vpn.connection

/** The app flavour the backend config is for (`vpn_global_config.app_preset`). */
enum class AppPreset {
    Vpnly,
    Mars,
    Astro,
    NetProxy,
    Planet,
    Lite,
}
