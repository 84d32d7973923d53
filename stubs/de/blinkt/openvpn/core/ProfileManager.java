// Stand-in for ics-openvpn's profile store (de.blinkt.openvpn.core.ProfileManager): keeps the
// temporary profile that OpenVPNService starts with.
package de.blinkt.openvpn.core;

import android.content.Context;
import de.blinkt.openvpn.VpnProfile;

public final class ProfileManager {
    private static VpnProfile temporaryProfile;

    private ProfileManager() {
    }

    public static synchronized void setTemporaryProfile(Context context, VpnProfile profile) {
        temporaryProfile = profile;
    }

    public static synchronized VpnProfile get(Context context, String uuid) {
        VpnProfile profile = temporaryProfile;
        return profile != null && profile.uuid.toString().equals(uuid) ? profile : null;
    }
}
