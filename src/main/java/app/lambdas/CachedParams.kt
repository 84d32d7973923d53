/*
 * Immutable snapshot bundling a connection config, server, protocol, optional excluded-app set and
 * several settings values; data class gives value equality and copy.
 */
package app.lambdas

import vpn.connection.ConnectionConfigState
import vpn.connection.Protocol
import vpn.connection.Server

data class CachedParams(
    val config: ConnectionConfigState,
    val server: Server,
    val excludeVpnAppList: HashSet<String>?,
    val protocol: Protocol,
    val appName: String,
    val v2RayCheckConnectionUrl: String,
    val v2RayCheckConnectionUrlDup: String,
    val timeToDisconnectDefault: Long,
    val isPremium: Boolean,
    val actionVisibility: Int
)
