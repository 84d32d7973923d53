// Stand-in for the V2Ray library's log helper: error lines go to the Android log.
package vpnlog;

import android.util.Log;

public final class VpnLog {
    private VpnLog() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
