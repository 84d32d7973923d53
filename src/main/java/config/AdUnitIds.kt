package config

/** The app's ad unit ids under the name AppModuleDefinitions imports. */
typealias AdUnitIds = app.ads.AdUnitIds
