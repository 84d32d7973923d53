package ta

/** The name under which some of the app's files import app.profile.sync.ProfileSyncService. */
typealias ProfileSyncService = app.profile.sync.ProfileSyncService
