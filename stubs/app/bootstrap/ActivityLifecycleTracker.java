// Stand-in for Firebase Sessions' internal SessionsActivityLifecycleCallbacks: the lifecycle client
// and whether a foreground event waits for it.
package app.bootstrap;

import app.sessions.SessionLifecycleClient;

public final class ActivityLifecycleTracker {
    public static SessionLifecycleClient client;
    public static boolean hasPendingForeground;

    private ActivityLifecycleTracker() {
    }
}
