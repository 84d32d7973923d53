package app.profile.repository

import app.profile.sync.ProfileSyncService

/** The geolocation data of the device: [storage] holds its local stores. */
class ProfileRepository(val storage: ProfileSyncService)
