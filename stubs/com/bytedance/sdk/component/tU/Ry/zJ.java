// Stand-in for an obfuscated internal of the Pangle (ByteDance) ad SDK (its bundled HTTP client), which no registry here serves. Only the members the app code calls.
package com.bytedance.sdk.component.tU.Ry;

import java.io.IOException;

/** Callback of an asynchronous call: transport failure or a response. */
public interface zJ {
    void Ry(tU_2 call, IOException e);

    void Ry(tU_2 call, kj response) throws IOException;
}
