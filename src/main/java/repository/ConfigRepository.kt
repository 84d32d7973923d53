/*
 * Names the app config repository within this package.
 */
package repository

typealias ConfigRepository = app.config.ConfigRepository
