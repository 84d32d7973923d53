/*
 * Defers a tc_2 call that takes a target and a map. Mode 0 runs tc_2.a, and any other value runs
 * tc_2.b.
 */
package app.dispatch2;

import com.inmobi.media.tc_2;

import java.util.Map;

/// Runnable that passes (target, map) to tc_2.a or tc_2.b, chosen by mode.
public final class MapTask implements Runnable {
    // mode 0=a 1=b
    public final int mode;
    public final tc_2 target;
    public final Map map;
    /**
     * The map is kept by reference, so changes the caller makes to it before run() executes are
     * seen by the call.
     */
    public MapTask(tc_2 target, Map map, int mode) {
        this.mode = mode; this.target = target; this.map = map;
    }
    @Override public final void run() {
        switch (mode) {
            case 0: tc_2.a(target, map); break;
            default: tc_2.b(target, map); break;
        }
    }
}
