package cache

typealias VpnDao = app.vpn.db.VpnDao
