/*
 * Defers a call that hands one byte to a target whose real type depends on the selector: fc_2 for
 * 0, m0_2 for any other value.
 */
package app.dispatch2;

import com.inmobi.media.fc_2;
import com.inmobi.media.l0_2;

public final class SwitchByteRunnable implements Runnable {

    public final int selector;
    public final Object target;
    public final byte value;

    public SwitchByteRunnable(Object target, byte value, int selector) {
        this.selector = selector;
        this.target = target;
        this.value = value;
    }


    @Override
    public final void run() {
        switch (this.selector) {
            // The Object target is cast inside each branch. A target whose class does not match
            // the selector therefore throws ClassCastException when run executes, not when it is
            // built.
            case 0:
                fc_2.a((fc_2) this.target, this.value);
                return;
            default:
                l0_2.a((com.inmobi.media.m0_2) this.target, this.value);
                return;
        }
    }
}
