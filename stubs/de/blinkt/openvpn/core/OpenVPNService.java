// Stand-in for ics-openvpn's VPN service (de.blinkt.openvpn.core.OpenVPNService) as the VPN library
// drives it: "de.blinkt.openvpn.START_SERVICE" starts it idle; the start with a profile
// ("de.blinkt.openvpn.START_PROFILE", see app.util.VpnLaunchHelper.startProfile) reports Connecting then
// Connected (Disconnected when the profile is unknown or fails checkProfile; Disconnecting when the
// profile's session length, timeToDisconnect, has run out);
// "com.free.vpn.vpnlib.ACTION_DISCONNECT" reports Disconnected and stops it. The states go through
// the status row the app observes (com.free.vpn.vpnlib.EngineStatus). No traffic is carried.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.net.VpnService;
import com.free.vpn.vpnlib.EngineStatus;
import com.free.vpn.vpnlib.vpn.library.R;
import de.blinkt.openvpn.VpnProfile;
import vpn.connection.Protocol;

public class OpenVPNService extends VpnService {
    public static final String START_PROFILE = "de.blinkt.openvpn.START_PROFILE";
    public static final String EXTRA_PROFILE_UUID = "de.blinkt.openvpn.profileUUID";

    private Protocol protocol;
    // Process thread and its start configuration, as the app's switch classes (views.UiTaskRunnable
    // case 18) restart them.
    public tunnel.TunnelThread E;
    public Object G;
    public Object H;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if (START_PROFILE.equals(action)) {
            VpnProfile profile = ProfileManager.get(this, intent.getStringExtra(EXTRA_PROFILE_UUID));
            EngineStatus.newConnection();
            protocol = profile == null ? Protocol.OPEN_VPN_UDP : protocolOf(profile);
            EngineStatus.report(EngineStatus.CONNECTING, protocol);
            if (profile == null || profile.checkProfile(this) != R.string.no_error_found) {
                EngineStatus.report(EngineStatus.DISCONNECTED, protocol);
                protocol = null;
                stopSelf();
                return Service.START_NOT_STICKY;
            }
            Protocol started = protocol;
            EngineStatus.reportConnectedLater(started, () -> protocol == started);
            EngineStatus.endSessionAfter(profile.timeToDisconnect, started, () -> protocol == started);
        } else if ("com.free.vpn.vpnlib.ACTION_DISCONNECT".equals(action)) {
            stopProfile();
            stopSelf();
        }
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopProfile();
        super.onDestroy();
    }

    private void stopProfile() {
        if (protocol != null) {
            EngineStatus.report(EngineStatus.DISCONNECTED, protocol);
            protocol = null;
        }
    }

    private static Protocol protocolOf(VpnProfile profile) {
        if (profile.useXor) {
            return profile.useUdp ? Protocol.PLANET_X_UDP : Protocol.PLANET_X_TCP;
        }
        return profile.useUdp ? Protocol.OPEN_VPN_UDP : Protocol.OPEN_VPN_TCP;
    }
}
