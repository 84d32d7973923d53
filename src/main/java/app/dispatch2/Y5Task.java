/*
 * Defers one of three y5_2 calls on a single target. Mode 0 runs z, mode 1 runs A, and every other
 * value, not just 2, runs x.
 */
package app.dispatch2;

import com.inmobi.media.y5_2;

/// Runnable that passes the target to y5_2.z, y5_2.A or y5_2.x, chosen by mode.
public final class Y5Task implements Runnable {
    // mode 0=z 1=A 2=x
    public final int mode;
    public final y5_2 target;
    public Y5Task(y5_2 target, int mode) {
        this.mode = mode; this.target = target;
    }
    /**
     * Mode and target are final, so each execution repeats the same call.
     */
    @Override public final void run() {
        switch (mode) {
            case 0: y5_2.z(target); break;
            case 1: y5_2.A(target); break;
            default: y5_2.x(target); break;
        }
    }
}
