/*
 * Defers a call built from three stored objects and an opcode. run casts target, argument and
 * extra to the types its case needs and passes them on, usually as receiver or first parameter
 * followed by the other two. Cases 1 and 2 reach a Util method by name through reflection, passing
 * all three values in order. Cases 4 and 5 read the dispatcher's window index and media period id
 * and call the listener held in argument directly.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.applovin.impl.b1_2;
import com.applovin.impl.b8_2;
import com.applovin.impl.g5_2;
import com.applovin.impl.j4_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.r0_2;
import com.applovin.impl.t4_2;
import com.applovin.impl.u4_2;
import com.applovin.impl.v0_2;
import com.applovin.impl.v3_2;
import com.applovin.impl.y1;
import com.applovin.impl.z1_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPostbackListener;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.ironsource.adapters.pangle.PangleInterstitialAdListener;
import com.ironsource.adapters.pangle.PangleRewardedVideoAdListener;
import com.ironsource.c7_2;
import com.ironsource.d5_2;
import com.ironsource.el_2;
import com.ironsource.fn_2;
import com.ironsource.hl;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.sj_2;
import com.ironsource.wg_2;
import com.maticoo.sdk.video.exo.M;
import com.maticoo.sdk.video.exo.decoder.k_2;
import com.maticoo.sdk.video.exo.drm.u_2;
import com.maticoo.sdk.video.exo.drm.v_2;
import com.maticoo.sdk.video.exo.video.w_2;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;


import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runnable that passes two arguments to the target's callback chosen by the
 * opcode.
 */
public final class TripleArgTask implements Runnable {

    /**
     * Values 0 to 28 have their own case; any other value, negative ones included, runs the
     * default branch with hl.i.
     */
    public final int opcode;
    /**
     * Its role varies by case: usually it is the object whose method is called or the first
     * parameter, but in cases 22 to 24 it is a Context or String and in case 27 a LevelPlayAdInfo.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * The opcode comes last here, after all three values.
     */
    public TripleArgTask(Object target, Object argument, Object extra, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Every cast happens only when run executes, so a wrong pairing of opcode and values
        // surfaces as ClassCastException at that point rather than at construction.
        switch (opcode) {
            case 0: ((w_2) target).b((M) argument, (k_2) extra); break;
            case 1: runUtilStep("lambda$transformFutureAsync$2", target, argument, extra); break;
            case 2: runUtilStep("lambda$postOrRunWithCompletion$0", target, argument, extra); break;
            case 3: ((AudioRendererEventListener.EventDispatcher) target).inputFormatChanged((Format) argument, (DecoderReuseEvaluation) extra); break;
            // Here target is read only for windowIndex and mediaPeriodId; argument must be the
            // listener to notify and extra the Exception it receives.
            case 4: { DrmSessionEventListener.EventDispatcher d = (DrmSessionEventListener.EventDispatcher) target; ((DrmSessionEventListener) argument).onDrmSessionManagerError(d.windowIndex, d.mediaPeriodId, (Exception) extra); break; }
            // Same pattern as case 4, with a MediaLoadData in extra reported as a downstream
            // format change.
            case 5: { MediaSourceEventListener.EventDispatcher d = (MediaSourceEventListener.EventDispatcher) target; ((MediaSourceEventListener) argument).onDownstreamFormatChanged(d.windowIndex, d.mediaPeriodId, (MediaLoadData) extra); break; }
            case 6: ((com.maticoo.sdk.video.exo.audio.w_2) target).b((M) argument, (k_2) extra); break;
            case 7: ((u_2) target).a((v_2) argument, (Exception) extra); break;
            case 8: com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) target, (String) argument, (String) extra); break;
            case 9: b1_2.a((b1_2) target, (com.applovin.impl.sdk.ad.b_2) argument, (CustomTabsSession) extra); break;
            case 10: b1_2.b((b1_2) target, (List) argument, (CustomTabsSession) extra); break;
            case 11: b8_2.e((b8_2) target, (com.applovin.impl.sdk.network.e_2) argument, (AppLovinPostbackListener) extra); break;
            case 12: g5_2.e((g5_2) target, (u4_2) argument, (t4_2.a_2) extra); break;
            case 13: j4_2.d((j4_2) target, (Executor) argument, (j4_2.b_2) extra); break;
            case 14: l2_2.B((MaxAdReviewListener) target, (String) argument, (MaxAd) extra); break;
            case 15: MaxAdViewImpl.b((MaxAdViewImpl) target, (com.applovin.impl.mediation.ads.a_2.a_3) argument, (com.applovin.impl.mediation.d.b_2) extra); break;
            case 16: MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2) target, (String) argument, (MaxError) extra); break;
            case 17: com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) target, (com.applovin.impl.sdk.network.d) argument, (AppLovinPostbackListener) extra); break;
            case 18: v0_2.b((v0_2) target, (r0_2) argument, (Activity) extra); break;
            case 19: v3_2.b((v3_2) target, (View) argument, (List) extra); break;
            case 20: v3_2.c((v3_2) target, (String) argument, (Runnable) extra); break;
            case 21: z1_2.b((z1_2) target, (y1) argument, (List) extra); break;
            case 22: PangleAdapter.f((Context) target, (PAGConfig) argument, (PangleAdapter) extra); break;
            case 23: PangleAdapter.i((String) target, (PAGInterstitialRequest) argument, (PangleInterstitialAdListener) extra); break;
            case 24: PangleAdapter.e((String) target, (PAGRewardedRequest) argument, (PangleRewardedVideoAdListener) extra); break;
            case 25: c7_2.b((c7_2) target, (sj_2) argument, (wg_2) extra); break;
            case 26: d5_2.b((d5_2) target, (ImpressionDataListener) argument, (ImpressionData) extra); break;
            // Here the el_2 instance comes last, in extra, while the ad info and the error come
            // first.
            case 27: el_2.q((LevelPlayAdInfo) target, (LevelPlayAdError) argument, (el_2) extra); break;
            case 28: fn_2.Q((fn_2) target, (AdapterNativeAdData) argument, (AdapterNativeAdViewBinder) extra); break;
            default: hl.i((hl) target, (LevelPlayAdError) argument, (LevelPlayAdInfo) extra); break;
        }
    }

    /**
     * Runs one of media3 Util's own future steps (cases 1 and 2), private to Util, with the three
     * values as its arguments.
     */
    private static void runUtilStep(String name, Object... args) {
        // Scans only methods declared on Util itself and takes the first one with a matching name,
        // whatever its parameter list.
        for (java.lang.reflect.Method method : Util.class.getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                try {
                    // The steps are private to Util, so access checks must be disabled first.
                    method.setAccessible(true);
                    // A null receiver means the method must be static; args supplies target,
                    // argument and extra as its three parameters in that order.
                    method.invoke(null, args);
                    return;
                } catch (ReflectiveOperationException e) {
                    // Wraps denied access and any exception thrown inside the step, the latter
                    // kept as the cause via InvocationTargetException.
                    throw new IllegalStateException(name, e);
                }
            }
        }
        // Reached only when Util declares no method with that name.
        throw new IllegalStateException("No step " + name + " in Util");
    }
}
