package events

import nh.ProtocolRecord
import pg.ProtocolHost
import vpn.connection.Protocol

class ValueEmitter(
    private val host: ProtocolHost,
) {
    suspend fun emit(protocol: Protocol) {
        // Every call saves under the fixed record id 1.
        host.service.dataSource.saveProtocol(ProtocolRecord(1, protocol.value))
    }
}
