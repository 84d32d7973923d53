package settings

/** The app's build settings and ad unit ids. */
typealias AdUnitIds = app.ads.AdUnitIds
