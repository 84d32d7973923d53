// Stand-in for strongSwan's IKEv2 VPN service (org.strongswan.android.logic.CharonVpnService) as the
// VPN library drives it: "com.free.vpn.vpnlib.ACTION_CONNECT" with a profile reports Connecting then
// Connected (Disconnected when the profile has no gateway or credentials; Disconnecting when the
// session length of "com.freevpnplanet.EXTRA_TIME_TO_DISCONNECT" has run out);
// "com.free.vpn.vpnlib.ACTION_DISCONNECT" reports Disconnected and stops the service. The states go
// through the status row the app observes (com.free.vpn.vpnlib.EngineStatus). No traffic is carried.
package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.net.VpnService;
import com.free.vpn.vpnlib.EngineStatus;
import org.strongswan.android.data.VpnProfile;
import vpn.connection.Protocol;

public class CharonVpnService extends VpnService {
    private boolean running;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("com.free.vpn.vpnlib.ACTION_CONNECT".equals(action)) {
            VpnProfile profile = (VpnProfile) intent.getSerializableExtra("com.free.vpn.vpnlib.EXTRA_PROFILE");
            EngineStatus.newConnection();
            EngineStatus.report(EngineStatus.CONNECTING, Protocol.IKEV2);
            if (profile == null || profile.gateway == null || profile.username == null || profile.password == null) {
                EngineStatus.report(EngineStatus.DISCONNECTED, Protocol.IKEV2);
                stopSelf();
                return Service.START_NOT_STICKY;
            }
            running = true;
            EngineStatus.reportConnectedLater(Protocol.IKEV2, () -> running);
            EngineStatus.endSessionAfter(intent.getLongExtra("com.freevpnplanet.EXTRA_TIME_TO_DISCONNECT", 0L), Protocol.IKEV2, () -> running);
        } else if ("com.free.vpn.vpnlib.ACTION_DISCONNECT".equals(action)) {
            if (running) {
                running = false;
                EngineStatus.report(EngineStatus.DISCONNECTED, Protocol.IKEV2);
            }
            stopSelf();
        }
        return Service.START_NOT_STICKY;
    }

    /**
     * The service's own stop (views.UiTaskRunnable case 25 posts it): reports Disconnected and
     * stops the service.
     */
    public static void a(CharonVpnService service) {
        if (service.running) {
            service.running = false;
            EngineStatus.report(EngineStatus.DISCONNECTED, Protocol.IKEV2);
        }
        service.stopSelf();
    }

    @Override
    public void onDestroy() {
        if (running) {
            running = false;
            EngineStatus.report(EngineStatus.DISCONNECTED, Protocol.IKEV2);
        }
        super.onDestroy();
    }
}
