// Stand-in for an internal of Firebase Crashlytics (not public API of the served artifact). Only the members the app code calls.
package b5;

/** Session limits of the settings. */
public class SessionConfig {
    public final int maxCustomExceptionEvents;

    public SessionConfig(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
