/*
 * Contract for writing a connection status entity and for observing the stored status as a flow.
 */
package vpn.status;

import vpn.status.model.ConnectionStatusEntity;
import kotlinx.coroutines.flow.Flow;

public interface ConnectionStatusSource {
    void runInTransaction(ConnectionStatusEntity entity);
    Flow<ConnectionStatusEntity> observeStatus();
}
