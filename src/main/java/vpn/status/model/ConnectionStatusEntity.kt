package vpn.status.model

import vpn.connection.Protocol

/** The single row (id 1) of `table_connection_status`: the last connection status and its protocol. */
data class ConnectionStatusEntity(
    val id: Int,
    val connectionStatus: Int,
    val connectionId: Int,
    val updatedAt: Long,
    val protocol: Protocol?,
)
