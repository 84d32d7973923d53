// Stand-in for an internal of Google datatransport-runtime (no public API), with only the members the app code calls.
package o2;

import l2.ResponseCoder;

/** An encoded event payload (EncodedPayload). */
public final class EncodedBody {
    public final ResponseCoder coder;
    public final byte[] bytes;

    public EncodedBody(ResponseCoder coder, byte[] bytes) {
        this.coder = coder;
        this.bytes = bytes;
    }
}
