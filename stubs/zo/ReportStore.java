// Stand-in for an internal of Firebase Crashlytics (not public API of the served artifact). Only the members the app code calls.
package zo;

/** Marker of the report helpers that were merged into one object. */
public interface ReportStore {
}
