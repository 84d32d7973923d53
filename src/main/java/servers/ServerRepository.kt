package servers

/** The name under which some of the app's files import app.servers.ServerRepository. */
typealias ServerRepository = app.servers.ServerRepository
