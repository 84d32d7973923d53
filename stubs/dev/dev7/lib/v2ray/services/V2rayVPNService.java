// Stand-in for the V2Ray library's VPN service (dev.dev7.lib.v2ray.services.V2rayVPNService): takes a
// start and a stop command and reports the states through the status row the app observes
// (see V2rayServiceRunner). Members: only those the app calls.
package dev.dev7.lib.v2ray.services;

import android.content.Intent;
import android.net.VpnService;

public class V2rayVPNService extends VpnService {
    // Read by the app's merged switch classes to make sure the class is loaded.
    public static int n;

    private final V2rayServiceRunner runner = new V2rayServiceRunner(this);

    @Override
    public void onCreate() {
        super.onCreate();
        runner.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return runner.onCommand(intent);
    }

    @Override
    public void onDestroy() {
        runner.onDestroy();
        super.onDestroy();
    }
}
