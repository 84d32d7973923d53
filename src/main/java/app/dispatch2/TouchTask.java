/*
 * Adapts View.OnTouchListener to one of four static w3_2 handlers, so a single class can serve
 * several touch behaviours. The mode fixed at construction picks the behaviour when the listener
 * is attached to a view.
 */
package app.dispatch2;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.w3_2;

/// Touch listener that forwards (target, view, event) to one of w3_2.c, a, b or d,
/// chosen by mode, and returns its result.
public final class TouchTask implements View.OnTouchListener {
    public final w3_2 target;
    public final int mode; // 0=c 1=a 2=b 3=d
    public TouchTask(w3_2 target, int mode) {
        this.target = target;
        this.mode = mode;
    }
    /**
     * The handler's boolean is returned unchanged, so it decides whether the event counts as
     * consumed. Modes outside 0 to 2 all go to w3_2.d.
     */
    @Override public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0: return w3_2.c(target, view, event);
            case 1: return w3_2.a(target, view, event);
            case 2: return w3_2.b(target, view, event);
            default: return w3_2.d(target, view, event);
        }
    }
}
