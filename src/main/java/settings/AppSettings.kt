package settings

/**
 * The app's settings object, one for the app (Koin single of app.config.ConfigHolder, built by
 * app.config.ModuleDefinition 0); nothing in the tree reads it yet.
 */
class AppSettings
