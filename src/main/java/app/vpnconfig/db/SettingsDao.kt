package app.vpnconfig.db

/** DAO of vpn_global_config, as app.nav.SwitchLambda case 17 names it. */
typealias SettingsDao = app.globalconfig.GlobalConfigDao
