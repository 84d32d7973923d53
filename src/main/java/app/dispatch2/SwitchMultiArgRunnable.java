/*
 * Packs a deferred call with up to three arguments into one Runnable. The int selector, fixed at
 * construction, picks which method run invokes, and the three Object slots are cast to that
 * branch's parameter types only when run executes. Branches reach ad-SDK helpers, a VPN core
 * start, Crashlytics key and exception logging, and media-source callbacks. All fields are final,
 * so one instance always makes the same call with the same arguments.
 */
package app.dispatch2;


import android.content.Context;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.Pair;
import android.view.ViewGroup;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.Ba;
import com.inmobi.media.C0;
import com.inmobi.media.L7;
import com.inmobi.media.Ob;
import com.inmobi.media.R7;
import com.inmobi.media.Sb;
import com.inmobi.media.T1;
import com.inmobi.media.Z1;
import com.inmobi.media.h6_2;
import com.inmobi.media.i2_2;
import com.inmobi.media.ia_2;
import com.inmobi.media.jd_2;
import com.inmobi.media.tc_2;
import com.inmobi.media.w5_2;
import com.inmobi.media.wc_2;
import com.inmobi.media.yd_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.maticoo.sdk.video.exo.o0_2;
import com.maticoo.sdk.video.exo.source.x_2;
import com.maticoo.sdk.video.exo.source.y_2;
import com.maticoo.sdk.video.guava.Z;




import vpnconfig.VpnConfig;
import vpncore.CoreManager;
import vpnlog.VpnLog;

import java.util.Map;

import org.json.JSONObject;

// Runs the action picked by selector with up to three stored arguments.
public final class SwitchMultiArgRunnable implements Runnable {

    public final int selector;
    public final Object target;
    public final Object arg2;
    public final Object arg3;

    /**
     * General constructor. Because nothing is checked before run executes, the caller must pair
     * the selector with arguments whose classes match that case's casts.
     */
    public SwitchMultiArgRunnable(Object target, Object arg2, Object arg3, int selector) {
        this.selector = selector;
        this.target = target;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Fixed to selector 3. The ViewGroup parameter is stored in arg3 and the yd_2 in arg2, which
     * is the slot order case 3 casts back, so the parameter order differs from the slot order.
     */
    public SwitchMultiArgRunnable(i2_2 target, ViewGroup arg3, yd_2 arg2) {
        this.selector = 3;
        this.target = target;
        this.arg3 = arg3;
        this.arg2 = arg2;
    }


    @Override
    public final void run() {
        // Selectors 0 to 14 each have a case. Any other value falls to the default, which reuses
        // case 14's o0_2 target and Pair but casts arg3 to Exception.
        switch (this.selector) {
            case 0:
                L7.a((L7) this.target, (R7) this.arg2, (ViewGroup) this.arg3);
                return;
            // In cases 1, 5 and 8, target is just the first argument slot (a String, a
            // WebAssetCacheConfig, an InMobiUnifiedIdInterface), not the receiver.
            case 1:
                Ob.c((String) this.target, (Map) this.arg2, (Sb) this.arg3);
                return;
            case 2:
                Z1.a((T1) this.target, (Z1) this.arg2, (Handler) this.arg3);
                return;
            case 3:
                i2_2.a((i2_2) this.target, (ViewGroup) this.arg3, (yd_2) this.arg2);
                return;
            case 4:
                ia_2.a((ia_2) this.target, (h6_2) this.arg2, (JSONObject) this.arg3);
                return;
            case 5:
                jd_2.a((AdConfig.WebAssetCacheConfig) this.target, (jd_2) this.arg2, (Context) this.arg3);
                return;
            case 6:
                tc_2.a((C0) this.target, (tc_2) this.arg2, (InMobiAdRequestStatus) this.arg3);
                return;
            case 7:
                w5_2.a((w5_2) this.target, (Ba) this.arg2, (Context) this.arg3);
                return;
            case 8:
                // arg3 is cast to Error, so only an Error or null fits here, not any other
                // Throwable.
                wc_2.b((InMobiUnifiedIdInterface) this.target, (JSONObject) this.arg2, (Error) this.arg3);
                return;
            case 9:
                {
                    CoreManager core = (CoreManager) this.target;
                    VpnConfig config = (VpnConfig) this.arg2;
                    ParcelFileDescriptor fd = (ParcelFileDescriptor) this.arg3;
                    // Dereferences core before the try block, so a null target throws
                    // NullPointerException out of run instead of being logged.
                    core.getClass();
                    try {
                        // Any exception from building cfg or from startLoop is caught and logged
                        // with a fixed message, and run returns normally. fd.getFd() passes the
                        // raw int descriptor, and fd is not closed here.
                        String cfg = com.bumptech.glide.d.D(config.content);
                        core.controller.startLoop(cfg, fd.getFd());
                        return;
                    } catch (Exception e) {
                        VpnLog.error("V2rayVPNService", "Error starting core in background");
                        return;
                    }
                }
            // Cases 10, 13, 14 and the default call instance methods on target, so a null target
            // throws NullPointerException there.
            case 10:
                ((x_2) this.target).a((y_2) this.arg2, (com.maticoo.sdk.video.exo.source.p_2) this.arg3);
                return;
            case 11:
                // Crashlytics' custom-key step (key arg2, value arg3), run through the public
                // CrashlyticsCore call that submits the same step.
                ((CrashlyticsCore) this.target).setCustomKey((String) this.arg2, (String) this.arg3);
                return;
            case 12:
                // Crashlytics' non-fatal event step for the throwable arg2. The build's Crashlytics
                // (19.3.0) records a non-fatal without custom attributes, so arg3's are not kept.
                ((CrashlyticsCore) this.target).logException((Throwable) this.arg2);
                return;
            case 13:
                ((com.maticoo.sdk.video.exo.m0_2) this.target).a((Z) this.arg2, (com.maticoo.sdk.video.exo.source.u_2) this.arg3);
                return;
            case 14:
                ((o0_2) this.target).a((Pair) this.arg2, (com.maticoo.sdk.video.exo.source.p_2) this.arg3);
                return;
            default:
                ((o0_2) this.target).a((Pair) this.arg2, (Exception) this.arg3);
                return;
        }
    }
}
