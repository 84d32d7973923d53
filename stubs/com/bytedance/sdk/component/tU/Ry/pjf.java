// Stand-in for an obfuscated internal of the Pangle (ByteDance) ad SDK (its bundled HTTP client), which no registry here serves. Only the members the app code calls.
package com.bytedance.sdk.component.tU.Ry;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** A response body. */
public abstract class pjf implements Closeable {
    /** The content length in bytes, or -1 if unknown. */
    public abstract long Ry();

    /** The body as a stream. */
    public abstract InputStream zJ();

    @Override
    public void close() throws IOException {
        InputStream stream = zJ();
        if (stream != null) {
            stream.close();
        }
    }
}
