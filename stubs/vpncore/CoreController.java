// Stand-in for the V2Ray library's Xray core binding (libv2ray CoreController): startLoop starts the
// core with a JSON config on a tun file descriptor. The stand-in runs no core; it keeps the config
// and the descriptor and reports itself running.
package vpncore;

public class CoreController {
    private volatile String config;
    private volatile int fd = -1;

    public void startLoop(String config, int fd) {
        this.config = config;
        this.fd = fd;
    }

    public void stopLoop() {
        this.config = null;
        this.fd = -1;
    }

    public boolean isRunning() {
        return config != null;
    }
}
