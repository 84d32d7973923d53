package app.vpn

typealias VpnDao = app.vpn.db.VpnDao
