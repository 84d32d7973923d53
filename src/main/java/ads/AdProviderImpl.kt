package ads

/** The ad provider under the name DispatchLambda 27 registers the Google and Yandex ones by (ModuleFactory 9, 10). */
typealias AdProviderImpl = app.ads2.AdProvider
