/*
 * Keeps a reference to the Application; of the two constructor arguments, only the Application is
 * stored.
 */
package app.startup;

import android.app.Application;

import app.config.RemoteConfigManager;

public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(RemoteConfigManager remoteConfigManager, Application application) {
        this.application = application;
    }
}
