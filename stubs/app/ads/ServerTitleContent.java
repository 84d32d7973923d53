// Stand-in for Firebase Crashlytics' CrashlyticsCore (internal; not app.title's
// ServerTitleContent): core is its controller.
package app.ads;

public class ServerTitleContent {
    public final AdsContent core;

    public ServerTitleContent(AdsContent core) {
        this.core = core;
    }
}
