// Stand-in for the start/stop handling that the V2Ray library's services share (dev.dev7.lib.v2ray
// V2rayCoreExecutor): a START_SERVICE command starts the tunnel and reports Connecting then
// Connected (Disconnecting once the config's session length, timeToDisconnect, has run out); a STOP_SERVICE command (service intent or the "V2RAY_SERVICE_COMMAND_INTENT" broadcast)
// reports Disconnected and stops the service. No traffic is carried.
package dev.dev7.lib.v2ray.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import app.v2ray.ServiceCommand;
import app.v2ray.V2rayConfig;
import com.free.vpn.vpnlib.EngineStatus;
import vpn.connection.Protocol;

public final class V2rayServiceRunner {
    private final Service service;
    private boolean running;
    private final BroadcastReceiver commandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onCommand(intent);
        }
    };

    public V2rayServiceRunner(Service service) {
        this.service = service;
    }

    public void onCreate() {
        IntentFilter filter = new IntentFilter("V2RAY_SERVICE_COMMAND_INTENT");
        service.registerReceiver(commandReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public void onDestroy() {
        service.unregisterReceiver(commandReceiver);
        if (running) {
            running = false;
            EngineStatus.report(EngineStatus.DISCONNECTED, Protocol.X_RAY);
        }
    }

    public int onCommand(Intent intent) {
        Object command = intent == null ? null : intent.getSerializableExtra("V2RAY_SERVICE_COMMAND_EXTRA");
        if (command == ServiceCommand.START_SERVICE) {
            V2rayConfig config = (V2rayConfig) intent.getSerializableExtra("V2RAY_SERVICE_CONFIG_EXTRA");
            EngineStatus.newConnection();
            EngineStatus.report(EngineStatus.CONNECTING, Protocol.X_RAY);
            // The real core needs the full JSON config; without one the start fails.
            if (config == null || config.fullJsonConfig == null) {
                EngineStatus.report(EngineStatus.DISCONNECTED, Protocol.X_RAY);
                service.stopSelf();
                return Service.START_NOT_STICKY;
            }
            running = true;
            EngineStatus.reportConnectedLater(Protocol.X_RAY, () -> running);
            EngineStatus.endSessionAfter(config.timeToDisconnect, Protocol.X_RAY, () -> running);
        } else if (command == ServiceCommand.STOP_SERVICE) {
            if (running) {
                running = false;
                EngineStatus.report(EngineStatus.DISCONNECTED, Protocol.X_RAY);
            }
            service.stopSelf();
        }
        return Service.START_STICKY;
    }
}
