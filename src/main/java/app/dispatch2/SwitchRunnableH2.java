package app.dispatch2;

import com.inmobi.media.D5;

public final class SwitchRunnableH2 implements Runnable {

    public final int selector;
    public final D5 target;

    public SwitchRunnableH2(D5 target, int selector) {
        this.selector = selector;
        this.target = target;
    }


    @Override
    public final void run() {
        // Selector 0 runs b and 1 runs c. Every value outside 0 and 1 runs a.
        switch (this.selector) {
            case 0:
                D5.b(this.target);
                return;
            case 1:
                D5.c(this.target);
                return;
            default:
                D5.a(this.target);
                return;
        }
    }
}
