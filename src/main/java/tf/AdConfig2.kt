package tf

/** The name under which some of the app's files import app.config.ConnectionStatusFeature. */
typealias AdConfig2 = app.config.ConnectionStatusFeature
