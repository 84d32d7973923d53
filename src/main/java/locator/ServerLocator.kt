package locator

/** The ad service locator under the name AppModuleDefinitions 6 and 9 ask for. */
typealias ServerLocator = app.ads.locator.AdServiceLocator
