// Stand-in for kotlinx.coroutines' internal ThreadState of runInterruptible (the obfuscated om.f2_2 that app/screen/coroutine/ScreenCoroutine.java case 2 uses): the cancellation handle and the interrupt state of the running thread.
package om;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class f2_2 {
    /** The interrupt state: 0 working, 2 or 3 interrupting/interrupted; the updater below works on it. */
    public volatile int state;

    public static final AtomicIntegerFieldUpdater<f2_2> h = AtomicIntegerFieldUpdater.newUpdater(f2_2.class, "state");

    /** The handle of the cancellation callback registered on the job. */
    public Object g;

    /** Reports an illegal state value. */
    public static void l(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** Called when the action is done: drops the cancellation callback. */
    public void k() {
        if (g instanceof kotlinx.coroutines.DisposableHandle) {
            ((kotlinx.coroutines.DisposableHandle) g).dispose();
        }
    }
}
