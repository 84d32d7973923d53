package locations

typealias GeolocationEntity = app.geo.model.GeolocationEntity
