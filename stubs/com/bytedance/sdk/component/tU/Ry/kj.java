// Stand-in for an obfuscated internal of the Pangle (ByteDance) ad SDK (its bundled HTTP client), which no registry here serves. Only the members the app code calls.
package com.bytedance.sdk.component.tU.Ry;

import java.io.Closeable;

/** An HTTP response. */
public abstract class kj implements Closeable {
    /** Whether the status code is in 200..299. */
    public boolean LbE() {
        int code = zJ();
        return code >= 200 && code < 300;
    }

    /** The status code. */
    public abstract int zJ();

    /** The status message. */
    public abstract String QlQ();

    /** The body, or null. */
    public abstract pjf KN();
}
