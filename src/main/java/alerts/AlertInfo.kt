package alerts

typealias AlertInfo = vpn.status.model.ConnectionStatusEntity
