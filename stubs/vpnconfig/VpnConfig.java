// Stand-in for the V2Ray library's core config holder: content is the Xray JSON config text.
package vpnconfig;

public class VpnConfig {
    public String content;

    public VpnConfig(String content) {
        this.content = content;
    }
}
