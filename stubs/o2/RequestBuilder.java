// Stand-in for an internal of Google datatransport-runtime (no public API), with only the members the app code calls.
package o2;

import java.util.Map;

/** Builds one event to store and upload (EventInternal.Builder). */
public final class RequestBuilder {
    public Map<String, String> metadata;
    public long eventTime;
    public long uptime;
    public String name;
    public EncodedBody body;
    public Integer code;

    public RequestBuilder() {
    }

    public RequestBuilder build() {
        return this;
    }
}
