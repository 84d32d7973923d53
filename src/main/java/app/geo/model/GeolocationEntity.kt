package app.geo.model

/** The single row (id 1) of the `geolocation` table. */
data class GeolocationEntity(
    val ip: String,
    val isoCode: String,
    val country: String,
    val city: String,
    val isProtected: Boolean,
    val id: Int = 1,
)
