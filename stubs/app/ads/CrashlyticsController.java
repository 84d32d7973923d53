// Stand-in for Firebase Crashlytics' CrashlyticsController (internal): holds the
// user metadata; update opens a session (MultiTask case 22 passes onDemand false), kept as the current one.
package app.ads;

import app.holder.Holder;

public class CrashlyticsController {
    public final Holder holder;
    public volatile String openSession;
    public volatile Boolean openedOnDemand;

    public CrashlyticsController(Holder holder) {
        this.holder = holder;
    }

    public void update(String sessionId, Boolean onDemand) {
        openSession = sessionId;
        openedOnDemand = onDemand;
    }
}
