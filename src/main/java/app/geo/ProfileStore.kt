package app.geo

/** The Room store of the device geolocation. */
typealias ProfileStore = GeolocationSource
