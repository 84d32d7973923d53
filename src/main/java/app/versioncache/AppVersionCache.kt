package app.versioncache

typealias AppVersionCache = app.openad.cache.AppVersionCache
