// Stand-in for the V2Ray library's helper class (dev.dev7.lib.v2ray Utilities); the app only uses
// its name as a log tag.
package app.v2ray;

public final class V2rayHelper {
    private V2rayHelper() {
    }
}
