package app.server.data;

import app.di.modules.LocationFlow;
import model.AlertInfo;

/**
 * Loads data for an AlertInfo and exposes its state as a LocationFlow.
 */
public interface Loader {
    Object load(AlertInfo alertInfo, rl.c continuation);

    LocationFlow observeState();
}
