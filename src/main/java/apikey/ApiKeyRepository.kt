package apikey

/** The name under which some of the app's files import app.connection.ApiKeyRepository. */
typealias ApiKeyRepository = app.connection.ApiKeyRepository
