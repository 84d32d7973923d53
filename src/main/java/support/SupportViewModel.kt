package support

/** The support form's view model under the name CoroutineTasks kind 13 imports. */
typealias SupportViewModel = support.ModuleLoader
