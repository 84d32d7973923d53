// Stand-in for the V2Ray library's proxy-only service (dev.dev7.lib.v2ray.services.V2rayProxyOnlyService),
// started instead of V2rayVPNService in PROXY_MODE; same start/stop handling (V2rayServiceRunner).
package app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import dev.dev7.lib.v2ray.services.V2rayServiceRunner;

public class V2rayProxyService extends Service {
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

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
