/*
 * Packages one of two B1 static calls as a Runnable. The B1 instance and its AdMetaInfo are bound
 * at construction, so the call can run later on whatever thread executes it.
 */
package app.dispatch2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.B1;

public final class SwitchAdInfoRunnable implements Runnable {

    public final int selector;
    public final B1 target;
    public final AdMetaInfo adInfo;

    public SwitchAdInfoRunnable(B1 target, AdMetaInfo adInfo, int selector) {
        this.selector = selector;
        this.target = target;
        this.adInfo = adInfo;
    }


    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                B1.z(this.target, this.adInfo);
                return;
            // Only a selector of exactly 0 picks B1.z; every other value, negative ones included,
            // runs B1.x.
            default:
                B1.x(this.target, this.adInfo);
                return;
        }
    }
}
