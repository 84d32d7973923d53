package app.server.data;

import app.di.modules.LocationFlow;
import app.server.model.SelectedServerEntity;

/**
 * Loads data for an AlertInfo and exposes its state as a LocationFlow.
 */
public interface Loader {
    Object load(SelectedServerEntity alertInfo, rl.ContinuationImpl continuation);

    LocationFlow observeState();
}
