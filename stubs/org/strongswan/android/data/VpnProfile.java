// Stand-in for strongSwan's VPN profile (org.strongswan.android.data.VpnProfile) as the VPN library
// extends it (server ip, country code), with the fields the app sets; handed to CharonVpnService in
// the "com.free.vpn.vpnlib.EXTRA_PROFILE" extra.
package org.strongswan.android.data;

import java.io.Serializable;
import java.util.SortedSet;
import java.util.TreeSet;

public class VpnProfile implements Serializable {
    public enum SelectedAppsHandling {
        SELECTED_APPS_DISABLE,
        SELECTED_APPS_EXCLUDE,
        SELECTED_APPS_ONLY
    }

    public String name;
    public String gateway;
    public String serverIp;
    public String remoteId;
    public String countryCode;
    public String username;
    public String password;
    public VpnType vpnType;
    public int flags;
    public SelectedAppsHandling selectedAppsHandling = SelectedAppsHandling.SELECTED_APPS_DISABLE;
    public SortedSet<String> selectedApps = new TreeSet<>();
}
