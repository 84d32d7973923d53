package home

/** The name under which some of the app's files import app.connection.ServerKind. */
typealias ServerKind = app.connection.ServerKind
