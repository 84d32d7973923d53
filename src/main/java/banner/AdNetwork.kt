/*
 * Lets banner code name app.ads.metrics.AdNetwork without importing the metrics package.
 */
package banner

typealias AdNetwork = app.ads.metrics.AdNetwork
