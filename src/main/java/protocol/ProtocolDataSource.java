/*
 * Contract for saving a protocol record and observing protocol records as a Flow, implemented by
 * ProtocolDao.
 */
package protocol;

import kotlinx.coroutines.flow.Flow;

import protocol.model.ProtocolRecord;

public interface ProtocolDataSource {
    void saveProtocol(ProtocolRecord record);

    Flow<ProtocolRecord> observeProtocols();
}
