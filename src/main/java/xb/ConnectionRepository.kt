package xb

/** The name under which some of the app's files import app.connection.repository.ConnectionRepository. */
typealias ConnectionRepository = app.connection.repository.ConnectionRepository
