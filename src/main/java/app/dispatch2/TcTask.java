/*
 * Turns one of three single-argument tc_2 calls into a Runnable for deferred execution. Mode 0
 * selects c, mode 1 selects b, and any other value, including negatives, selects a.
 */
package app.dispatch2;

import com.inmobi.media.tc_2;

/// Runnable that passes the target to tc_2.c, tc_2.b or tc_2.a, chosen by mode.
public final class TcTask implements Runnable {
    // mode 0=c 1=b 2=a
    public final int mode;
    public final tc_2 target;
    /**
     * Mode and target are final, so every run makes the same call.
     */
    public TcTask(tc_2 target, int mode) {
        this.mode = mode; this.target = target;
    }
    @Override public final void run() {
        switch (mode) {
            case 0: tc_2.c(target); break;
            case 1: tc_2.b(target); break;
            default: tc_2.a(target); break;
        }
    }
}
