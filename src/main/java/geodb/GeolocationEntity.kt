/*
 * Lets the geodb package use app.geo.model.GeolocationEntity by a short name.
 */
package geodb

typealias GeolocationEntity = app.geo.model.GeolocationEntity
