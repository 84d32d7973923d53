package app.profile.repository

import app.profile.sync.ProfileSyncService

/** The geolocation data of the device: [storage] holds its local stores. */
class ProfileRepository(val storage: ProfileSyncService) {
    /** The same service, under the name the splash's geolocation step reads. */
    val api: ProfileSyncService
        get() = storage
}
