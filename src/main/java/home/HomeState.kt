package home

/** The name under which some of the app's files import app.connection.HomeState. */
typealias HomeState = app.connection.HomeState
