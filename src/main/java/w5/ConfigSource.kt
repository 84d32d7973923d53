package w5

/** A Remote Config values cache (activated or defaults). */
typealias ConfigSource = com.google.firebase.remoteconfig.internal.ConfigCacheClient
