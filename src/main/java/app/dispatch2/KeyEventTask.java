/*
 * Defers a call to Z.a with a key-event callback, a time, a flag and a listener. The mode decides
 * whether the callback is cast to View or to Activity, and that cast picks the matching Z.a
 * overload at compile time. A callback of the wrong type for its mode fails with a
 * ClassCastException only when the task runs.
 */
package app.dispatch2;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.Z;
import com.inmobi.media.ra_2;

/// Runnable that calls Z.a(owner, callback, time, flag, listener), with the callback
/// treated as a View (mode 0) or an Activity (any other mode).
public final class KeyEventTask implements Runnable {
    // mode 0=View 1=Activity
    public final int mode;
    public final Z owner;
    public final KeyEvent.Callback callback;
    public final long time;
    public final boolean flag;
    public final ra_2 listener;
    /**
     * The time and flag are copied as primitives at construction, so later changes by the caller
     * do not reach the call.
     */
    public KeyEventTask(Z owner, KeyEvent.Callback callback, long time, boolean flag, ra_2 listener, int mode) {
        this.mode = mode; this.owner = owner; this.callback = callback; this.time = time;
        this.flag = flag; this.listener = listener;
    }
    @Override public final void run() {
        switch (mode) {
            case 0: {
                View view = (View) callback;
                Z.a(owner, view, time, flag, listener);
                break;
            }
            // Every mode other than 0 takes this branch.
            default: {
                Activity activity = (Activity) callback;
                Z.a(owner, activity, time, flag, listener);
                break;
            }
        }
    }
}
