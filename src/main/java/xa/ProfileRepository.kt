package xa

/** The name under which some of the app's files import app.profile.repository.ProfileRepository. */
typealias ProfileRepository = app.profile.repository.ProfileRepository
