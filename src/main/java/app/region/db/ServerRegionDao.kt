package app.region.db

/** DAO of vpn_stats, as app.nav.SwitchLambda case 14 names it. */
typealias ServerRegionDao = app.stats.VpnStatsDao
