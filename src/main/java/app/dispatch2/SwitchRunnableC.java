package app.dispatch2;

import com.inmobi.media.d8_2;

public final class SwitchRunnableC implements Runnable {

    public final int selector;
    public final d8_2 target;

    public SwitchRunnableC(d8_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }


    @Override
    public final void run() {
        // Selector 0 runs B and 1 runs C. Every other value, including out-of-range ones, runs z.
        switch (this.selector) {
            case 0:
                d8_2.B(this.target);
                return;
            case 1:
                d8_2.C(this.target);
                return;
            default:
                d8_2.z(this.target);
                return;
        }
    }
}
