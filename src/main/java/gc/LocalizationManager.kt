package gc

/** The name under which some of the app's files import localization.LocalizationManager. */
typealias LocalizationManager = localization.LocalizationManager
