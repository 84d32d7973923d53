package ads

/** The locator of the device's region and the ad analytics events. */
typealias AdServiceLocator = app.ads.locator.AdServiceLocator
