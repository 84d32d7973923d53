package app.config

import vpn.connection.ConnectionEvent
import vpn.status.ConnectionStatusSource
import vpn.status.model.ConnectionStatusEntity

/**
 * The connection status feature. The VPN engines report through connector.Connector
 * (app.lambdas.ConnectionManager), which publishes each status to [statusHolder]; that writes the
 * status row (id 1) of table_connection_status, and VpnConnectManager observes the row through
 * vpnApi.repository.dataSource.
 */
class ConnectionStatusFeature(val vpnApi: StatusApi) {
    val statusHolder = StatusHolder(vpnApi.repository)

    class StatusApi(val repository: StatusRepository)

    class StatusRepository(val dataSource: ConnectionStatusSource)

    class StatusHolder(repository: StatusRepository) {
        val updates = StatusUpdates(repository)
    }

    class StatusUpdates(private val repository: StatusRepository) {
        // A blocking Room write: callers publish from a background dispatcher.
        fun publish(status: ConnectionEvent) {
            repository.dataSource.runInTransaction(
                ConnectionStatusEntity(1, status.flags, status.connectionId, status.updatedAt, status.protocol)
            )
        }
    }
}
