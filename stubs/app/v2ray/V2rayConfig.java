// Stand-in for the V2Ray library's connection config (dev.dev7.lib.v2ray model V2rayConfig), handed
// to the V2Ray services in the "V2RAY_SERVICE_CONFIG_EXTRA" extra.
package app.v2ray;

import java.io.Serializable;
import java.util.ArrayList;

public final class V2rayConfig implements Serializable {
    public long timeToDisconnect;
    public boolean isPremium;
    public int actionVisibility;
    public String applicationName;
    public String checkConnectionUrl;
    public String checkConnectionUrlDup;
    public String remark;
    public String serverHost;
    public ArrayList<String> blockedApps;
    public int localSocksPort = 10808;
    public String fullJsonConfig;
}
