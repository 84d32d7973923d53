package w5

/** A fetched Remote Config template. */
typealias FetchResponse = com.google.firebase.remoteconfig.internal.ConfigContainer
