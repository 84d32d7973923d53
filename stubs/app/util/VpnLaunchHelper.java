// Stand-in for ics-openvpn's launcher (de.blinkt.openvpn.core.VPNLaunchHelper.startOpenVpn): starts
// OpenVPNService with the given (temporary) profile.
package app.util;

import android.content.Context;
import android.content.Intent;
import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.OpenVPNService;

public final class VpnLaunchHelper {
    private VpnLaunchHelper() {
    }

    public static void startProfile(Context context, VpnProfile profile) {
        Intent intent = new Intent(context, OpenVPNService.class);
        intent.setAction(OpenVPNService.START_PROFILE);
        intent.putExtra(OpenVPNService.EXTRA_PROFILE_UUID, profile.uuid.toString());
        context.startService(intent);
    }
}
