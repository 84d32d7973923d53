package cache

typealias AppVersionCache = app.openad.cache.AppVersionCache
