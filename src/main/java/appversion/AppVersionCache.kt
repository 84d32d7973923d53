/*
 * Lets appversion code name app.openad.cache.AppVersionCache without importing that package.
 */
package appversion

typealias AppVersionCache = app.openad.cache.AppVersionCache
