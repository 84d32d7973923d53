package app.dispatch2;

import com.inmobi.media.b7_2;

/**
 * Holds one b7_2 target and a selector fixed at construction, so every run calls the same static
 * method on the same target.
 */
public final class SwitchRunnable0 implements Runnable {

    public final int selector;
    public final b7_2 target;

    public SwitchRunnable0(b7_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }


    @Override
    public final void run() {
        // Selector 0 runs b and 1 runs d. Any other value, negative ones included, runs a.
        switch (this.selector) {
            case 0:
                b7_2.b(this.target);
                return;
            case 1:
                b7_2.d(this.target);
                return;
            default:
                b7_2.a(this.target);
                return;
        }
    }
}
