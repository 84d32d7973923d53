package continuation

/** The stored servers' source under the name AppModuleDefinitions 0 asks for. */
typealias ContinuationSource = localization.LocalizationManager.Local
