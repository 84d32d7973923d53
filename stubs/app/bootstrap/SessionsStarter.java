// Stand-in for Firebase Sessions' internal FirebaseSessions (com.google.firebase.sessions, not public
// in firebase-sessions 2.0.7): its settings and the app it registers a lifecycle listener with.
package app.bootstrap;

import com.google.firebase.FirebaseAppLifecycleListener;
import java.util.ArrayList;
import java.util.List;

public final class SessionsStarter {
    public final Settings settings = new Settings();
    public final App app = new App();

    /** Stand-in for SessionsSettings: no local or remote value is set. */
    public static final class Settings {
        public final Provider localOverride = new Provider();
        public final Provider remote = new Provider();

        public void updateSettings() {
        }
    }

    /** Stand-in for a SettingsProvider: sessionEnabled is unset (null). */
    public static final class Provider {
        public Boolean sessionEnabled() {
            return null;
        }
    }

    /** Stand-in for the FirebaseApp the listener is added to. */
    public static final class App {
        public final List<FirebaseAppLifecycleListener> lifecycleListeners = new ArrayList<>();

        public void checkNotDeleted() {
        }
    }
}
