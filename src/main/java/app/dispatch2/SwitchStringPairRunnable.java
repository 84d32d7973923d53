/*
 * Defers one of five D5 static calls, chosen by the selector. Each call takes a bound D5 and two
 * strings, and the strings are passed in the order the constructor received them.
 */
package app.dispatch2;

import com.inmobi.media.D5;

public final class SwitchStringPairRunnable implements Runnable {

    public final int selector;
    public final D5 target;
    public final String first;
    public final String second;

    public SwitchStringPairRunnable(D5 target, String first, String second, int selector) {
        this.selector = selector;
        this.target = target;
        this.first = first;
        this.second = second;
    }


    @Override
    public final void run() {
        switch (this.selector) {
            // Selector 0 maps to D5.a, 1 to D5.c, 2 to D5.d and 3 to D5.e. The default D5.b
            // handles every other value, such as 4 or -1.
            case 0:
                {
                    // Copying the final fields into locals does not change the arguments; every
                    // branch passes first, then second.
                    String first = this.first;
                    String second = this.second;
                    D5.a(this.target, first, second);
                    return;
                }
            case 1:
                {
                    String first = this.first;
                    String second = this.second;
                    D5.c(this.target, first, second);
                    return;
                }
            case 2:
                {
                    String first = this.first;
                    String second = this.second;
                    D5.d(this.target, first, second);
                    return;
                }
            case 3:
                {
                    String first = this.first;
                    String second = this.second;
                    D5.e(this.target, first, second);
                    return;
                }
            default:
                {
                    String first = this.first;
                    String second = this.second;
                    D5.b(this.target, first, second);
                    return;
                }
        }
    }
}
