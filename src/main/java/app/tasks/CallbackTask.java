/*
 * Defers a call that combines a target, one argument and a long time value. The opcode set at
 * construction picks which method gets them and in what order, since some cases pass time before
 * the argument and some after. The two typed constructors fix the opcode, while the general one
 * takes it from the caller.
 */
package app.tasks;

import android.content.Context;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.applovin.impl.h2_2;
import com.applovin.impl.z4_2;
import com.ironsource.hl;
import com.maticoo.sdk.video.exo.video.w_2;
import com.my.tracker.ads.AdEvent;
import com.my.tracker.miniapps.MiniAppEvent;
import com.my.tracker.obfuscated.e0_2;
import com.unity3d.mediation.LevelPlayAdError;

import yads.aj3;
import yads.jr0;
import yads.ou1;
import yads.pu1;

/**
 * Runnable that passes an argument and a long value to the target's
 * callback chosen by the opcode.
 */
public final class CallbackTask implements Runnable {

    public final int opcode;
    public final long time;
    public final Object target;
    public final Object argument;

    public CallbackTask(long executedTime, ou1 adWebView, pu1 webView) {
        // Opcode 9 has no case of its own, so run takes the default branch, which passes time
        // first and casts target and argument to Function0.
        this.opcode = 9;
        this.time = executedTime;
        this.target = adWebView;
        this.argument = webView;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: ((w_2) target).a(argument, time); break;
            case 1: ((VideoRendererEventListener.EventDispatcher) target).renderedFirstFrame(argument); break;
            case 2: h2_2.d((h2_2) target, (Context) argument, time); break;
            case 3: z4_2.a((z4_2) target, (Thread) argument, time); break;
            case 4: hl.u((hl) target, time, (LevelPlayAdError) argument); break;
            case 5: e0_2.I((e0_2) target, (MiniAppEvent) argument, time); break;
            case 6: e0_2.n((e0_2) target, (String) argument, time); break;
            case 7: e0_2.J((e0_2) target, (AdEvent) argument, time); break;
            case 8: ((aj3) target).a(argument, time); break;
            default: jr0.a(time, (kotlin.jvm.functions.Function0) target, (kotlin.jvm.functions.Function0) argument); break;
        }
    }

    public CallbackTask(hl target, long time, LevelPlayAdError error) {
        // Matches case 4, which calls hl.u with time ahead of the error.
        this.opcode = 4;
        this.target = target;
        this.time = time;
        this.argument = error;
    }

    public CallbackTask(Object target, Object argument, long time, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
        this.time = time;
    }
}
