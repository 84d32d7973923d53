package app.caching

typealias BoundedCache = cache.BoundedCache
