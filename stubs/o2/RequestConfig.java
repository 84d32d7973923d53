// Stand-in for an internal of Google datatransport-runtime (no public API), with only the members the app code calls.
package o2;

/** A transport destination (TransportContext): backend name and priority. */
public final class RequestConfig implements RequestFactory {
    public final String backendName;
    public final Object option;

    public RequestConfig(String backendName, Object option) {
        this.backendName = backendName;
        this.option = option;
    }

    @Override
    public Object withOption(Object option) {
        return new RequestConfig(backendName, option);
    }
}
