package ui

/** The home screen's view model, which shows the banner. */
typealias MainViewModel = app.connection.ConnectionManager
