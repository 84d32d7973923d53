// Stand-in for an internal of Google datatransport-runtime (no public API), with only the members the app code calls.
package o2;

/** A transport destination that can be given a priority (TransportContext). */
public interface RequestFactory {
    Object withOption(Object option);
}
