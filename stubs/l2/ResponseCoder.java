// Stand-in for an internal of Google datatransport-runtime (no public API), with only the members the app code calls.
package l2;

/** The payload encoding name (Encoding). */
public final class ResponseCoder {
    public final String name;

    public ResponseCoder(String name) {
        this.name = name;
    }
}
