package configcache

/** The pool API client under the name AppModuleDefinitions 28 builds it by. */
typealias ConfigCache = api.ApiClient
