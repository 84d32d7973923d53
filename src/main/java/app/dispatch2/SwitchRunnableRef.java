/*
 * Defers one of two A0 static calls that take a C0 and a WeakReference; selector 0 picks A0.b and
 * any other value picks A0.a. The WeakReference is passed as given, so its referent may already be
 * cleared when the call runs.
 */
package app.dispatch2;

import com.inmobi.media.A0;
import com.inmobi.media.C0;

import java.lang.ref.WeakReference;

public final class SwitchRunnableRef implements Runnable {

    public final int selector;
    public final C0 target;
    public final WeakReference reference;

    public SwitchRunnableRef(C0 target, WeakReference reference, int selector) {
        this.selector = selector;
        this.target = target;
        this.reference = reference;
    }


    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                A0.b(this.target, this.reference);
                return;
            default:
                A0.a(this.target, this.reference);
                return;
        }
    }
}
