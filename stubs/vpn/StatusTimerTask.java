// Stand-in for the V2Ray library's connection check timer (dev.dev7.lib.v2ray V2rayCoreExecutor's
// status timer): counts the seconds since the start in count[0] until finished[0] is set, then
// cancels its timer. The stand-in service is connected at once, so the first run finishes it.
package vpn;

import dev.dev7.lib.v2ray.services.V2rayVPNService;
import java.util.Timer;
import java.util.TimerTask;

public class StatusTimerTask extends TimerTask {
    private final V2rayVPNService service;
    private final int[] count;
    private final boolean[] finished;
    private final Timer timer;

    public StatusTimerTask(V2rayVPNService service, int[] count, boolean[] finished, Timer timer) {
        this.service = service;
        this.count = count;
        this.finished = finished;
        this.timer = timer;
    }

    @Override
    public void run() {
        count[0]++;
        finished[0] = true;
        timer.cancel();
    }
}
