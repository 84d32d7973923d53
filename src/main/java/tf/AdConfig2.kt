package tf

/** The name under which some of the app's files import app.config.AdConfig2. */
typealias AdConfig2 = app.config.AdConfig2
