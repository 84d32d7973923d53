/*
 * Defers a call that takes a zl.c target and a ca_2 value, letting three callers share one class.
 * Mode 0 sends the pair to W9.a, mode 1 to ca_2.b, and any other value to ca_2.a.
 */
package app.dispatch2;

import com.inmobi.media.W9;
import com.inmobi.media.ca_2;

/// Runnable that passes (target, info) to W9.a, ca_2.b or ca_2.a, chosen by mode.
public final class CaTask implements Runnable {
    // mode 0=W9.a 1=ca_2.b 2=ca_2.a
    public final int mode;
    public final kotlin.jvm.functions.Function1 target;
    public final ca_2 info;
    /**
     * Both arguments are stored as given and passed in the same order to whichever call the mode
     * selects.
     */
    public CaTask(kotlin.jvm.functions.Function1 target, ca_2 info, int mode) {
        this.mode = mode; this.target = target; this.info = info;
    }
    @Override public final void run() {
        switch (mode) {
            case 0: W9.a(target, info); break;
            case 1: ca_2.b(target, info); break;
            default: ca_2.a(target, info); break;
        }
    }
}
