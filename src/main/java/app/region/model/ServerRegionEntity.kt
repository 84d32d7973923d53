package app.region.model

/** The vpn_stats row, as app.nav.SwitchLambda case 14 names it. */
typealias ServerRegionEntity = app.stats.VpnStatsEntity
