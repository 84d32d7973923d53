package app.profile.sync

import app.ads.AdUnitIds
import app.geo.GeolocationSource
import app.geo.model.Geolocation
import app.preferences.PreferenceStore
import app.profile.dao.ProfileDao
import kotlinx.coroutines.flow.firstOrNull

/**
 * The sources of the geolocation data: the remote [dao], the Room [store] (`geolocation`), the
 * [settings] preferences (last known time zone) and the build settings.
 */
class ProfileSyncService(
    val dao: ProfileDao,
    val store: GeolocationSource,
    val settings: PreferenceStore,
    val adUnitIds: AdUnitIds,
) {
    /**
     * The device's geolocation: with [avoidCache] (the default) it is fetched and stored (the
     * `geolocation` row); without, a stored one is answered when there is one.
     */
    suspend fun fetchGeolocation(avoidCache: Boolean = true): Geolocation {
        if (!avoidCache) {
            store.locationFlow().firstOrNull()?.let { stored ->
                return Geolocation(stored.ip, stored.isoCode, stored.country, stored.isProtected, stored.city)
            }
        }
        val geolocation = dao.fetchGeolocation()
        store.loadLocation(geolocation.toEntity())
        return geolocation
    }
}
