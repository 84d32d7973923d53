/*
 * Defers one of two D5 static calls that take a bound D5, a boolean and a string, all fixed at
 * construction. The selector picks which call runs.
 */
package app.dispatch2;

import com.inmobi.media.D5;

public final class SwitchBoolStringRunnable implements Runnable {

    public final int selector;
    public final D5 target;
    public final boolean flag;
    public final String text;

    public SwitchBoolStringRunnable(D5 target, boolean flag, String text, int selector) {
        this.selector = selector;
        this.target = target;
        this.flag = flag;
        this.text = text;
    }


    @Override
    public final void run() {
        switch (this.selector) {
            // Selector 0 calls D5.b and the default calls D5.a, so the method letters run opposite
            // to the selector order.
            case 0:
                {
                    // Copying the final fields into locals leaves the arguments unchanged; both
                    // branches pass flag and then text.
                    boolean flag = this.flag;
                    String text = this.text;
                    D5.b(this.target, flag, text);
                    return;
                }
            default:
                {
                    boolean flag = this.flag;
                    String text = this.text;
                    D5.a(this.target, flag, text);
                    return;
                }
        }
    }
}
