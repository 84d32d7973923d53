// Stand-in for ics-openvpn's process thread (de.blinkt.openvpn.core.OpenVPNThread) as the app's
// switch classes start it from OpenVPNService: the stand-in engine runs no OpenVPN process, so the
// thread ends at once.
package tunnel;

import de.blinkt.openvpn.core.OpenVPNService;

public class TunnelThread extends Thread {
    public final OpenVPNService service;
    public final Object config;
    public final int kind;

    public TunnelThread(OpenVPNService service, Object config, int kind) {
        super("OpenVPNProcessThread");
        this.service = service;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
