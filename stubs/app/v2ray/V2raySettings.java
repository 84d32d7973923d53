// Stand-in for the V2Ray library's shared settings (dev.dev7.lib.v2ray V2rayConfigs): the current
// connection config and the service mode.
package app.v2ray;

public final class V2raySettings {
    public static V2rayConfig config = new V2rayConfig();
    public static ServiceMode serviceMode = ServiceMode.VPN_MODE;

    private V2raySettings() {
    }
}
