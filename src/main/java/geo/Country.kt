/*
 * Gives the geo package a local name for app.network2.Country.
 */
package geo

typealias Country = app.network2.Country
