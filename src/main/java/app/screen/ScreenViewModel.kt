package app.screen

/** The activity navigator under the name ConfigBlock 22 registers it by (KoinModuleDefinition 3 builds one). */
typealias ScreenViewModel = app.navigation.ActivityNavigator
