/*
 * Defers one of three D5 static calls that take a bound D5 and one string: D5.a for selector 0,
 * D5.c for 1, and D5.b for any other value.
 */
package app.dispatch2;

import com.inmobi.media.D5;

public final class SwitchStringRunnableK implements Runnable {

    public final int selector;
    public final D5 target;
    public final String text;

    public SwitchStringRunnableK(D5 target, String text, int selector) {
        this.selector = selector;
        this.target = target;
        this.text = text;
    }


    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                D5.a(this.target, this.text);
                return;
            case 1:
                D5.c(this.target, this.text);
                return;
            default:
                D5.b(this.target, this.text);
                return;
        }
    }
}
