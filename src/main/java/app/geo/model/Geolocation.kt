package app.geo.model

import kotlinx.serialization.Serializable

/** The device's geolocation as the API answers it. */
@Serializable
data class Geolocation(
    val ip: String,
    val isoCode: String,
    val country: String,
    val isProtected: Boolean = false,
    val city: String = "",
) {
    /** The row stored in the `geolocation` table (id 1). */
    fun toEntity(): GeolocationEntity = GeolocationEntity(ip, isoCode, country, city, isProtected)
}
