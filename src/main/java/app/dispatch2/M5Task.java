/*
 * Defers one of three M5 calls on a single target. Mode 0 runs c, mode 1 runs a, and every other
 * value runs b through the default branch.
 */
package app.dispatch2;

import com.inmobi.media.M5;

/// Runnable that passes the target to M5.c, M5.a or M5.b, chosen by mode.
public final class M5Task implements Runnable {
    // mode 0=c 1=a 2=b
    public final int mode;
    public final M5 target;
    /**
     * Mode is not checked against 0 to 2, so a wrong value runs M5.b rather than raising an error.
     */
    public M5Task(M5 target, int mode) {
        this.mode = mode; this.target = target;
    }
    @Override public final void run() {
        switch (mode) {
            case 0: M5.c(target); break;
            case 1: M5.a(target); break;
            default: M5.b(target); break;
        }
    }
}
