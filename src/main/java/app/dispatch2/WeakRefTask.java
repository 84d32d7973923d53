/*
 * Wraps a WeakReference in a Runnable so one of two L7 calls can run later. Mode 0 selects L7.b,
 * and every other value selects L7.a.
 */
package app.dispatch2;

import com.inmobi.media.L7;

import java.lang.ref.WeakReference;

/// Runnable that passes a WeakReference to L7.b or L7.a, chosen by mode.
public final class WeakRefTask implements Runnable {
    // mode 0=b 1=a
    public final int mode;
    public final WeakReference reference;
    /**
     * The reference is forwarded exactly as stored and is not dereferenced here, so this task
     * never reads the referent.
     */
    public WeakRefTask(WeakReference reference, int mode) {
        this.mode = mode; this.reference = reference;
    }
    @Override public final void run() {
        switch (mode) {
            case 0: L7.b(reference); break;
            default: L7.a(reference); break;
        }
    }
}
