// Stand-in for Firebase Crashlytics' CrashlyticsWorkers (internal): background is
// the executor metadata writes run on.
package app.work;

import java.util.concurrent.Executor;

public class Workers {
    public final Executor background;

    public Workers(Executor background) {
        this.background = background;
    }
}
