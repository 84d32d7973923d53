package protocol;

import kotlinx.coroutines.flow.Flow;

import model.ProtocolRecord;

/**
 * Writes go through saveProtocol; readers observe changes as a Flow instead of polling.
 */
public interface ProtocolDataSource {
    void saveProtocol(ProtocolRecord record);

    Flow observeProtocols();
}
