package app.region

import app.geo.GeolocationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Where the device is, as the splash steps read it: the country's name and ISO code, the city,
 * the device's IP address and whether the address is a protected (VPN) one.
 */
data class GeoInfo(
    val country: String,
    val countryCode: String,
    val city: String,
    val ip: String,
    val isProtected: Boolean,
)

/**
 * The stored geolocation of the device ([store], the `geolocation` row) as [GeoInfo].
 */
class GeoStatusRepository(private val store: GeolocationSource) {
    /** Emits once a geolocation is stored, and again on each change. */
    fun getStatusFlow(): Flow<GeoInfo> =
        store.locationFlow().filterNotNull().map { GeoInfo(it.country, it.isoCode, it.city, it.ip, it.isProtected) }
}
