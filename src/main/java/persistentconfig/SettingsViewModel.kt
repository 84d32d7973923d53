package persistentconfig

/** The stored global config (vpn_global_config), as app.nav.SwitchLambda case 17 names it. */
typealias SettingsViewModel = app.globalconfig.GlobalConfigPersistent
