// Stand-in for an internal of Google datatransport-runtime (no public API), with only the members the app code calls.
package o2;

/** The transport runtime's parts: the scheduler and its two clocks. */
public final class RequestComponents {
    public final Object executorSource;
    public final Clock eventClock;
    public final Clock uptimeClock;

    public RequestComponents(Object executorSource, Clock eventClock, Clock uptimeClock) {
        this.executorSource = executorSource;
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
    }

    /** A time source in milliseconds. */
    public interface Clock {
        long read();
    }
}
