// Stand-in for an internal of Google datatransport-runtime (no public API), with only the members the app code calls.
package l2;

/** One event to send: its priority option and its payload. */
public final class TransformRequest {
    public final Object option;
    public final Object payload;

    public TransformRequest(Object option, Object payload) {
        this.option = option;
        this.payload = payload;
    }
}
