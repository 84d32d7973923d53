// Stand-in for the V2Ray library's core executor (dev.dev7.lib.v2ray.core.V2rayCoreExecutor): holds
// the core controller that the app's switch classes start.
package vpncore;

public class CoreManager {
    public final CoreController controller = new CoreController();
}
