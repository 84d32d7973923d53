/*
 * Lets code in the config package refer to app.config.ConfigRepository by this name.
 */
package config

typealias ConfigRepository = app.config.ConfigRepository
