// Stand-in for ics-openvpn's device state controller (de.blinkt.openvpn.core.DeviceStateReceiver):
// restarts the tunnel through its management connection while that is live.
package tunnel;

public class TunnelController {
    public TunnelConnection connection;

    public void restart() {
    }
}
