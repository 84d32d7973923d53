/*
 * Defers a call on a bound s8_2: s8_2.b runs for selector 0, and s8_2.a runs for every other
 * value.
 */
package app.dispatch2;

import com.inmobi.media.s8_2;

public final class SwitchRunnableN implements Runnable {

    public final int selector;
    public final s8_2 target;

    public SwitchRunnableN(s8_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }


    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                s8_2.b(this.target);
                return;
            default:
                s8_2.a(this.target);
                return;
        }
    }
}
