package app.config

/** The build settings under the name app/update/AppUpdateChecker.kt imports. */
typealias AppConfig = app.ads.AdUnitIds
