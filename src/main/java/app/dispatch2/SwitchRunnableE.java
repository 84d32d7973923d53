package app.dispatch2;

import com.inmobi.media.Ba;
import com.inmobi.media.C0;

public final class SwitchRunnableE implements Runnable {

    public final int selector;
    public final C0 target;
    public final Ba extra;

    public SwitchRunnableE(C0 target, Ba extra, int selector) {
        this.selector = selector;
        this.target = target;
        this.extra = extra;
    }


    @Override
    public final void run() {
        // Selector 0 calls C0.c and anything else calls C0.b. Both get the same target and Ba.
        switch (this.selector) {
            case 0:
                C0.c(this.target, this.extra);
                return;
            default:
                C0.b(this.target, this.extra);
                return;
        }
    }
}
