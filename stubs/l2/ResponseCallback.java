// Stand-in for an internal of Google datatransport-runtime (no public API), with only the members the app code calls.
package l2;

/** Hears whether an event was scheduled (TransportScheduleCallback). */
public interface ResponseCallback {
    void onSchedule(Exception error);
}
