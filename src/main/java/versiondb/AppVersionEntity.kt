/*
 * Lets versiondb code name the app's app-version entity type directly.
 */
package versiondb

typealias AppVersionEntity = app.vpn.model.AppVersionEntity
