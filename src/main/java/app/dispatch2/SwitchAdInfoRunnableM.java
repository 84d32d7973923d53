/*
 * Packages one of two o1_2 static calls as a Runnable. The o1_2 instance and its AdMetaInfo are
 * bound at construction, so the call can run later on whatever thread executes it.
 */
package app.dispatch2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.o1_2;

public final class SwitchAdInfoRunnableM implements Runnable {

    public final int selector;
    public final o1_2 target;
    public final AdMetaInfo adInfo;

    public SwitchAdInfoRunnableM(o1_2 target, AdMetaInfo adInfo, int selector) {
        this.selector = selector;
        this.target = target;
        this.adInfo = adInfo;
    }


    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                o1_2.a(this.target, this.adInfo);
                return;
            // Only a selector of exactly 0 picks o1_2.a; every other value, negative ones
            // included, runs o1_2.b.
            default:
                o1_2.b(this.target, this.adInfo);
                return;
        }
    }
}
