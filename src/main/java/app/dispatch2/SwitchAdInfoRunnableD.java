/*
 * Packages one of two d8_2 static calls as a Runnable. The d8_2 instance and its AdMetaInfo are
 * bound at construction, so the call can run later on whatever thread executes it.
 */
package app.dispatch2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.d8_2;

public final class SwitchAdInfoRunnableD implements Runnable {

    public final int selector;
    public final d8_2 target;
    public final AdMetaInfo adInfo;

    public SwitchAdInfoRunnableD(d8_2 target, AdMetaInfo adInfo, int selector) {
        this.selector = selector;
        this.target = target;
        this.adInfo = adInfo;
    }


    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                d8_2.x(this.target, this.adInfo);
                return;
            // Only a selector of exactly 0 picks d8_2.x; every other value, negative ones
            // included, runs d8_2.y.
            default:
                d8_2.y(this.target, this.adInfo);
                return;
        }
    }
}
