package sa

typealias AdServiceLocator = app.ads.locator.AdServiceLocator
