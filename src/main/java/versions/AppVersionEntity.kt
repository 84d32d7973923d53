package versions

typealias AppVersionEntity = app.vpn.model.AppVersionEntity
