package entity

typealias AppVersionEntity = app.vpn.model.AppVersionEntity
