package app.navigation

/**
 * The home screen's way out to other activities (Koin: app.di3.KoinModuleDefinition 3, built only
 * when an AppCompatActivity is in front).
 */
class ActivityNavigator
