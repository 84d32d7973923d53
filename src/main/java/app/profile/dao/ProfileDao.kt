package app.profile.dao

import app.config.ConfigRepository
import app.geo.model.Geolocation
import io.ktor.client.call.body
import io.ktor.client.request.get

/** Remote geolocation source: requests go through [configRepository]'s HTTP client. */
class ProfileDao(val configRepository: ConfigRepository) {
    /** The device's geolocation ("api/v1/geolocation" of the main API). */
    suspend fun fetchGeolocation(): Geolocation =
        configRepository.httpClient.get("api/v1/geolocation").body()
}
