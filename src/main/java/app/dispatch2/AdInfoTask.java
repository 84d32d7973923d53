/*
 * Defers a y5_2 call that takes a target and an AdMetaInfo. Mode 0 runs y5_2.B, and any other
 * value runs y5_2.y.
 */
package app.dispatch2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.y5_2;

/// Runnable that passes (target, info) to y5_2.B or y5_2.y, chosen by mode.
public final class AdInfoTask implements Runnable {
    // mode 0=B 1=y
    public final int mode;
    public final y5_2 target;
    public final AdMetaInfo info;
    public AdInfoTask(y5_2 target, AdMetaInfo info, int mode) {
        this.mode = mode; this.target = target; this.info = info;
    }
    /**
     * The info object is forwarded exactly as stored and is not checked for null here.
     */
    @Override public final void run() {
        switch (mode) {
            case 0: y5_2.B(target, info); break;
            default: y5_2.y(target, info); break;
        }
    }
}
