/*
 * Packs one of five w1_2 calls on a single target into a Runnable. Modes 0 to 3 run f, g, e and c
 * in that order, and every other value, not only 4, runs w1_2.d.
 */
package app.dispatch2;

import com.inmobi.media.w1_2;

/// Runnable that passes the target to one of w1_2.f, g, e, c or d, chosen by mode.
public final class W1Task implements Runnable {
    // mode 0=f 1=g 2=e 3=c 4=d
    public final int mode;
    public final w1_2 target;
    public W1Task(w1_2 target, int mode) {
        this.mode = mode; this.target = target;
    }
    /**
     * The call is a plain static call, so any exception it throws propagates to whatever executor
     * runs the task.
     */
    @Override public final void run() {
        switch (mode) {
            case 0: w1_2.f(target); break;
            case 1: w1_2.g(target); break;
            case 2: w1_2.e(target); break;
            case 3: w1_2.c(target); break;
            default: w1_2.d(target); break;
        }
    }
}
