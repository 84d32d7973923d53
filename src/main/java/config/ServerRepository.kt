/*
 * Lets code in the config package refer to server.ServerRepository by this name.
 */
package config

typealias ServerRepository = server.ServerRepository
