package app.dispatch2;

import com.inmobi.media.Ba;

public final class SwitchRunnableD implements Runnable {

    public final int selector;
    public final Ba target;

    /**
     * The selector comes first in this constructor, before the target.
     */
    public SwitchRunnableD(int selector, Ba target) {
        this.selector = selector;
        this.target = target;
    }


    @Override
    public final void run() {
        // Selector 0 runs b and any other value runs a, on the same target.
        switch (this.selector) {
            case 0:
                Ba.b(this.target);
                return;
            default:
                Ba.a(this.target);
                return;
        }
    }
}
