package app.status

typealias ConnectionStatusEntity = vpn.status.model.ConnectionStatusEntity
