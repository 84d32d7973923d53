/*
 * Holds one Application, set at construction and never changed.
 */
package app.events;

import android.app.Application;

public final class AppContextHolder {

    public final Application application;

    public AppContextHolder(Application application) {
        this.application = application;
    }
}
