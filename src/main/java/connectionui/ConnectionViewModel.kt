package connectionui

/** The name under which some of the app's files import app.ui.connection.ConnectionViewModel. */
typealias ConnectionViewModel = app.ui.connection.ConnectionViewModel
