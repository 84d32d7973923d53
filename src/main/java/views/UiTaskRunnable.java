/*
 * Runnable that performs one of 30 fixed actions chosen by taskId, each using target as its only
 * input. Most cases cast target to a specific class and call a method on it or pass it to a static
 * method. Case 15 shows the soft keyboard for a View, and cases 18 and 19 restart VPN tunnel work.
 * The pair (target, taskId) must match, because a target of the wrong type makes run throw
 * ClassCastException.
 */
package views;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.chartboost.sdk.impl.u7;
import com.chartboost.sdk.impl.w5_2;
import com.chartboost.sdk.impl.x1_2;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.Fa;
import com.inmobi.media.G9;
import com.inmobi.media.H6;
import com.inmobi.media.I1;
import com.maticoo.sdk.video.exo.mediacodec.f_2;
import com.tapjoy.TJCorePlacement;
import com.tapjoy.TJOfferwallDiscoverView;
import com.tapjoy.c0_2;
import com.tapjoy.internal.g2_2;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import com.yandex.div.core.view2.animations.DivTransitionHandler;
import com.yandex.div.core.view2.errors.VariableMonitorView;
import com.yandex.mobile.ads.mediation.unityads.uau;

import de.blinkt.openvpn.core.OpenVPNService;

import io.appmetrica.analytics.impl.e2_2;
import io.appmetrica.analytics.impl.e_2;
import io.appmetrica.analytics.impl.u1_2;
import io.appmetrica.analytics.impl.y0_2;

import maticoo.okhttp3.internal.connection.RealConnectionPool;
import maticoo.okhttp3.internal.ws.RealWebSocket;

import org.json.JSONObject;
import org.strongswan.android.logic.CharonVpnService;

import tunnel.TunnelConnection;
import tunnel.TunnelController;
import tunnel.TunnelThread;

public final class UiTaskRunnable implements Runnable {
    /**
     * 0 to 28 select explicit cases. Any other value, including negatives, runs the default I1
     * branch.
     */
    public final int taskId;
    public final Object target;

    public UiTaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                DivVisibilityActionTracker.a((DivVisibilityActionTracker) this.target);
                return;
            case 1:
                DivTransitionHandler.a((DivTransitionHandler) this.target);
                return;
            case 2:
                ((e_2) this.target).a();
                return;
            case 3:
                e2_2.a((e2_2) this.target);
                return;
            case 4:
                ((u1_2) this.target).e();
                return;
            case 5:
                // Here target is an Object[] rather than an instance, passed whole to the static
                // u1_2.a.
                u1_2.a((Object[]) this.target);
                return;
            case 6:
                ((y0_2) this.target).o();
                return;
            case 7:
                uau.b((uau) this.target);
                return;
            case 8:
                ((TJCorePlacement) this.target).b();
                return;
            case 9:
                ((TJOfferwallDiscoverView) this.target).a();
                return;
            case 10:
                ((c0_2) this.target).a();
                return;
            case 11:
                ((g2_2) this.target).b();
                return;
            case 12:
                VariableMonitorView.a((VariableMonitorView) this.target);
                return;
            case 13:
                RealConnectionPool.a((RealConnectionPool) this.target);
                return;
            case 14:
                RealWebSocket.a((RealWebSocket) this.target);
                return;
            case 15:
                View view = (View) this.target;
                // Uses the view's own context to reach InputMethodManager. Flag 1 is
                // InputMethodManager.SHOW_IMPLICIT.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            case 16:
                InMobiAudio.a((InMobiAudio) this.target);
                return;
            case 17:
                ((f_2) this.target).b();
                return;
            case 18:
                // Interrupts the thread in E so it stops, replaces it with a new TunnelThread built
                // from G, and records G in H.
                OpenVPNService openVPNService = (OpenVPNService) this.target;
                // When E is null the interrupt step is skipped and a thread is simply started.
                // Otherwise the old thread is interrupted and dropped before its replacement is
                // created.
                if (openVPNService.E != null) {
                    openVPNService.E.interrupt();
                    openVPNService.E = null;
                }
                // H is written before the new thread is created and started, so it already holds
                // the value the thread was built from.
                openVPNService.H = openVPNService.G;
                openVPNService.E = new TunnelThread(openVPNService, openVPNService.G, 1);
                openVPNService.E.start();
                return;
            case 19:
                TunnelController controller = (TunnelController) this.target;
                TunnelConnection connection = controller.connection;
                // A null connection counts as not connected. restart runs only when a connection
                // exists and reports itself connected; otherwise this task does nothing.
                if (connection == null ? false : connection.isConnected()) {
                    controller.restart();
                }
                return;
            case 20:
                com.chartboost.sdk.impl.a_2.a((com.chartboost.sdk.impl.a_2) this.target);
                return;
            case 21:
                ((com.chartboost.sdk.impl.u1_2) this.target).c();
                return;
            case 22:
                u7.a((u7) this.target);
                return;
            case 23:
                w5_2.a((w5_2) this.target);
                return;
            case 24:
                x1_2.a((x1_2) this.target);
                return;
            case 25:
                CharonVpnService.a((CharonVpnService) this.target);
                return;
            case 26:
                Fa.a((Fa) this.target);
                return;
            case 27:
                // The only case whose target is a JSONObject, passed to the static G9.b.
                G9.b((JSONObject) this.target);
                return;
            case 28:
                H6.a((H6) this.target);
                return;
            // Catches every taskId outside 0 to 28, so an unexpected id casts target to I1 instead
            // of being ignored.
            default:
                I1.a((I1) this.target);
        }
    }
}
