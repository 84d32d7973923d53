package settings

/** The build settings under the decompiled name. */
typealias AdUnitIds = app.ads.AdUnitIds
