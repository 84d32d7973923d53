/*
 * Defers a call that takes a tc_2 target and an ad request status, so it can be queued and run
 * later. Mode 0 runs tc_2.b, and every other value runs tc_2.a, not only 1.
 */
package app.dispatch2;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.tc_2;

/// Runnable that passes (target, status) to tc_2.b or tc_2.a, chosen by mode.
public final class StatusTask implements Runnable {
    // mode 0=b 1=a
    public final int mode;
    public final tc_2 target;
    public final InMobiAdRequestStatus status;
    /**
     * Mode is not checked, so a value outside 0 and 1 quietly runs tc_2.a instead of failing.
     */
    public StatusTask(tc_2 target, InMobiAdRequestStatus status, int mode) {
        this.mode = mode; this.target = target; this.status = status;
    }
    @Override public final void run() {
        switch (mode) {
            case 0: tc_2.b(target, status); break;
            default: tc_2.a(target, status); break;
        }
    }
}
