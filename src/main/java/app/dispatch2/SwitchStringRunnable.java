/*
 * Defers one of two f2_2 static calls that take a string, a boolean, an L4 and a J1, all fixed at
 * construction. Unlike the other runnables here, it binds no target instance, only arguments.
 */
package app.dispatch2;

import com.inmobi.media.J1;
import com.inmobi.media.L4;
import com.inmobi.media.f2_2;

public final class SwitchStringRunnable implements Runnable {

    public final int selector;
    public final String text;
    public final boolean flag;
    public final L4 listener;
    public final J1 config;

    public SwitchStringRunnable(String text, boolean flag, L4 listener, J1 config, int selector) {
        this.selector = selector;
        this.text = text;
        this.flag = flag;
        this.listener = listener;
        this.config = config;
    }


    @Override
    public final void run() {
        switch (this.selector) {
            // Selector 0 calls f2_2.b and every other value calls f2_2.a. Both pass the four
            // stored values in constructor order.
            case 0:
                {
                    L4 listener = this.listener;
                    J1 config = this.config;
                    f2_2.b(this.text, this.flag, listener, config);
                    return;
                }
            default:
                {
                    L4 listener = this.listener;
                    J1 config = this.config;
                    f2_2.a(this.text, this.flag, listener, config);
                    return;
                }
        }
    }
}
