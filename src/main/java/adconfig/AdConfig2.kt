package adconfig

/** The VPN status feature under the name the engine status receiver imports. */
typealias AdConfig2 = app.config.ConnectionStatusFeature
