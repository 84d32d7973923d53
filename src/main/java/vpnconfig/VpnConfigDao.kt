/*
 * Lets vpnconfig code name the app's VPN config DAO directly.
 */
package vpnconfig

typealias VpnConfigDao = app.vpnconfig.db.VpnConfigDao
