package events

import kotlinx.coroutines.flow.firstOrNull
import protocol.ProtocolDao
import protocol.model.ProtocolRecord
import vpn.connection.Protocol
import vpn.connection.ProtocolQueue

class ValueEmitter(
    private val dataSource: ProtocolDao,
) {
    /** The fallback order the reconnect attempts walk through. */
    val protocolQueue = ProtocolQueue()

    /** The saved protocol (record 1); X_RAY when none is saved or the name is unknown. */
    suspend fun protocol(): Protocol {
        val record = dataSource.observeProtocols().firstOrNull()
        return Protocol.entries.firstOrNull { it.value == record?.selectedProtocol } ?: Protocol.X_RAY
    }

    suspend fun emit(protocol: Protocol) {
        // Every call saves under the fixed record id 1.
        dataSource.saveProtocol(ProtocolRecord(1, protocol.value))
    }
}
