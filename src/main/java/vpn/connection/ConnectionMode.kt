package vpn.connection

/** The app preset as the stored global config names it. */
typealias ConnectionMode = AppPreset
