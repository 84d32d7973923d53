package app.storage

typealias AppVersionEntity = app.vpn.model.AppVersionEntity
