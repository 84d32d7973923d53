package app.dispatch2;

import com.inmobi.media.ia_2;

public final class SwitchRunnableH implements Runnable {

    public final int selector;
    public final ia_2 target;

    public SwitchRunnableH(ia_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }


    @Override
    public final void run() {
        // Selector 0 runs ia_2.b. Every other value, negative included, runs ia_2.a.
        switch (this.selector) {
            case 0:
                ia_2.b(this.target);
                return;
            default:
                ia_2.a(this.target);
                return;
        }
    }
}
