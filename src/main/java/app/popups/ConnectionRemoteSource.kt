package app.popups

/** The popup fetcher under the name ModuleFactory 22-23 use. */
typealias ConnectionRemoteSource = PopupFetcher
