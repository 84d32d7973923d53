/*
 * Gives the ad metrics' AdNetwork type a second name in this package.
 */
package network

typealias AdNetworkType = app.ads.metrics.AdNetwork
