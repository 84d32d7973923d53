package vpn.status;

import alerts.AlertInfo;
import kotlinx.coroutines.flow.Flow;

/**
 * Contract for connection status storage: one transactional write and an observable stream of the
 * stored status.
 */
public interface ConnectionStatusSource {
    void runInTransaction(AlertInfo entity);
    Flow observeStatus();
}
