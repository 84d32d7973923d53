// Stand-in for the V2Ray library's service modes (dev.dev7.lib.v2ray V2rayConstants.SERVICE_MODES):
// a VPN tunnel (V2rayVPNService) or a local proxy only (V2rayProxyService).
package app.v2ray;

public enum ServiceMode {
    VPN_MODE,
    PROXY_MODE
}
