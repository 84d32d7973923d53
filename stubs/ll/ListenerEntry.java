// Stand-in for an obfuscated internal of the Pangle (ByteDance) ad SDK, which no registry here serves. Only the members the app code calls.
package ll;

/** One registered listener and the type it listens for. */
public final class ListenerEntry {
    public final Object listener;
    public final Class<?> type;

    public ListenerEntry(Object listener, Class<?> type) {
        this.listener = listener;
        this.type = type;
    }
}
