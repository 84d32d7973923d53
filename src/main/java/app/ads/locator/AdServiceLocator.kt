package app.ads.locator

import app.geo.Timezone
import app.logging.Logger
import app.profile.repository.ProfileRepository
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Works out where the user is: the device's time zone region, remembered as the last known one.
 */
class AdServiceLocator(val repository: ProfileRepository) {

    /**
     * The region whose zone ids hold the device's time zone, or null when none does. The result is
     * stored as the last known time zone.
     */
    suspend fun currentTimezone(): Timezone? {
        val zoneId = TimeZone.getDefault().id
        val timezone = Timezone.entries.firstOrNull { zoneId in it.keys }
        repository.storage.settings.preferences.edit()
            .putString(PREFERENCES_LAST_KNOWN_TIME_ZONE, timezone?.name ?: "")
            .apply()
        return timezone
    }

    /**
     * The device country of the stored geolocation, null until one is stored.
     */
    fun countryFlow(): Flow<DeviceCountry?> =
        repository.storage.store.locationFlow().map { entity -> entity?.let { DeviceCountry(it.isoCode) } }

    /**
     * The server list was opened: the device's region is looked up again, since the user may
     * have travelled.
     */
    suspend fun onServerListOpened() {
        val timezone = currentTimezone()
        Logger.w("🌍 [ServerList] opened, timezone = ${timezone?.name}")
    }

    /** An ISO country code such as "DE". */
    data class DeviceCountry(val countryCode: String)

    companion object {
        const val PREFERENCES_LAST_KNOWN_TIME_ZONE = "GeolocationRepositoryImpl.PREFERENCES_LAST_KNOWN_TIME_ZONE"
    }
}
