/*
 * Defers one of four w5_2 calls on a single target. Modes 0 to 2 run b, e and d, and any other
 * value, including 3, runs w5_2.c.
 */
package app.dispatch2;

import com.inmobi.media.w5_2;

/// Runnable that passes the target to one of w5_2.b, e, d or c, chosen by mode.
public final class W5Task implements Runnable {
    // mode 0=b 1=e 2=d 3=c
    public final int mode;
    public final w5_2 target;
    public W5Task(w5_2 target, int mode) {
        this.mode = mode; this.target = target;
    }
    /**
     * Nothing is caught here, so an exception from the chosen call reaches the thread that runs
     * the task.
     */
    @Override public final void run() {
        switch (mode) {
            case 0: w5_2.b(target); break;
            case 1: w5_2.e(target); break;
            case 2: w5_2.d(target); break;
            default: w5_2.c(target); break;
        }
    }
}
