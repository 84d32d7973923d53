package app.server.data;

import app.di.modules.LocationFlow;
import app.server.model.SelectedServerEntity;

/**
 * Loads data for a SelectedServerEntity and exposes its state as a LocationFlow.
 */
public interface Loader {
    Object load(SelectedServerEntity selectedServer, rl.c continuation);

    LocationFlow observeState();
}
