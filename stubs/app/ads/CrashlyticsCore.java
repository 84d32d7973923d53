// Stand-in for Firebase Crashlytics' CrashlyticsCore (internal): core is its controller.
package app.ads;

public class CrashlyticsCore {
    public final CrashlyticsController core;

    public CrashlyticsCore(CrashlyticsController core) {
        this.core = core;
    }
}
