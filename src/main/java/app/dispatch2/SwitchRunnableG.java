package app.dispatch2;

import com.inmobi.media.C0;
import com.inmobi.media.v0_2;

public final class SwitchRunnableG implements Runnable {

    public final int selector;
    public final C0 target;

    public SwitchRunnableG(C0 target, int selector) {
        this.selector = selector;
        this.target = target;
    }


    @Override
    public final void run() {
        // Selector 0 calls C0.d. Selector 1 calls v0_2.b and every other value calls v0_2.a, all
        // on the same C0.
        switch (this.selector) {
            case 0:
                C0.d(this.target);
                return;
            case 1:
                v0_2.b(this.target);
                return;
            default:
                v0_2.a(this.target);
                return;
        }
    }
}
