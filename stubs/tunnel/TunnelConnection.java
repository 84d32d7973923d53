// Stand-in for ics-openvpn's management connection (de.blinkt.openvpn.core.OpenVpnManagementThread):
// whether the management link to the OpenVPN process is up; the stand-in engine has none.
package tunnel;

public class TunnelConnection {
    public boolean isConnected() {
        return false;
    }
}
