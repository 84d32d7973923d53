package app.ads2

/** The consent info holder under the name ModuleFactory 8-10 use. */
typealias AppResources = ConsentInfoHolder
