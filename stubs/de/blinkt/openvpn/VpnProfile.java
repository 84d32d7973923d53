// Stand-in for ics-openvpn's profile (de.blinkt.openvpn.VpnProfile) as the VPN library extends it
// (server name, country code, premium flag, notification actions, session length), with the fields
// the app sets and checkProfile. Built by app.openvpn.OpenVpnParser.
package de.blinkt.openvpn;

import android.content.Context;
import com.free.vpn.vpnlib.vpn.library.R;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.UUID;

public class VpnProfile implements Serializable {
    public final UUID uuid = UUID.randomUUID();
    public String name = "converted Profile";
    public String serverName;
    public String countryCode;
    public String creatorPackage;
    public String username;
    public String password;
    public String appName;
    public boolean isPremium;
    public int actionVisibility;
    public long timeToDisconnect;
    public HashSet<String> selectedApps = new HashSet<>();
    public boolean selectedAppsExcluded;
    // From the config: the "remote" lines (host and port), the transport and the XOR scrambling.
    public final ArrayList<String[]> remotes = new ArrayList<>();
    public boolean useUdp = true;
    public boolean useXor;
    public boolean authUserPass;

    /** R.string.no_error_found when the profile can start, else the string id of the first problem. */
    public int checkProfile(Context context) {
        if (remotes.isEmpty()) {
            return R.string.no_remote_defined;
        }
        return R.string.no_error_found;
    }
}
