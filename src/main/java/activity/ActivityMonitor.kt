package activity

/**
 * Watches the app's activities (Koin single of app.lambdas.DispatchLambda 9, built by
 * app.di2.AppModuleDefinitions 17); nothing in the tree reads it yet.
 */
class ActivityMonitor
