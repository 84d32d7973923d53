package app.server.data;

import kotlinx.coroutines.flow.Flow;
import app.server.model.SelectedServerEntity;

/**
 * Loads data for a SelectedServerEntity and exposes its state as a Flow.
 */
public interface Loader {
    Object load(SelectedServerEntity selectedServer, rl.ContinuationImpl continuation);

    Flow observeState();
}
