// Stand-in for Firebase Crashlytics' CrashlyticsCore (internal; renamed by the decompiler; not app.title's
// ServerTitleContent): core is its controller.
package app.ads;

public class ServerTitleContent {
    public final AdsContent core;

    public ServerTitleContent(AdsContent core) {
        this.core = core;
    }
}
