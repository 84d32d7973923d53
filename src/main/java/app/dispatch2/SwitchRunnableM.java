/*
 * Packages a single-target deferred call as a Runnable. The selector chosen at construction
 * decides which method receives the target and how the Object target is cast. Most branches hand
 * the target to one ad-SDK static method. The larger branches start a one-second status timer for
 * the VPN service, queue a startup step, finish a side-sheet settle, flush a pending user ID or
 * key-value snapshot to a MetadataWriter, or refresh text-field icon and layout state. A target
 * whose class does not match its selector fails with ClassCastException only when run executes.
 */
package app.dispatch2;

import app.bootstrap.StartupTask;

import android.net.Network;
import android.webkit.WebView;

import androidx.customview.widget.ViewDragHelper;

import background.BackgroundRunner;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.inmobi.media.J2;
import com.inmobi.media.Kc;
import com.inmobi.media.M0;
import com.inmobi.media.N;
import com.inmobi.media.S2;
import com.inmobi.media.Y1;
import com.inmobi.media.a4_2;
import com.inmobi.media.d1;
import com.inmobi.media.ed_2;
import com.inmobi.media.fd_2;
import com.inmobi.media.h1_2;
import com.inmobi.media.l0_2;
import com.inmobi.media.o1_2;
import com.inmobi.media.q1_2;
import com.inmobi.media.s2;
import com.inmobi.media.v4_2;
import com.inmobi.media.w3_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;

import crash.SessionRecorder;

import dev.dev7.lib.v2ray.services.V2rayVPNService;

import events.EventDispatcher;

import inputfield.DropdownIconDelegate;
import inputfield.EndIconDelegate;

import metadata.KeyValueStore;

import scheduling.ScheduledAction;

import sheet.SettleTracker;

import tasks.StartupStep;

import v2.SerialTaskQueue;

import v4.KeyMap;
import v4.MetadataWriter;

import vpn.StatusTimerTask;

import work.TaskQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

// Runs the action picked by selector on the held target.
public final class SwitchRunnableM implements Runnable {

    public final int selector;
    public final Object target;

    public SwitchRunnableM(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }


    @Override
    public final void run() {
        // Selectors 0 to 28 have their own cases. Any other value, negative ones included, reaches
        // the EventDispatcher.Flush default.
        switch (this.selector) {
            case 0:
                J2.a((J2) this.target);
                return;
            case 1:
                Kc.a((Kc) this.target);
                return;
            case 2:
                M0.a((M0) this.target);
                return;
            case 3:
                N.a((N) this.target);
                return;
            case 4:
                S2.b((Network) this.target);
                return;
            case 5:
                Y1.a((WebView) this.target);
                return;
            case 6:
                a4_2.a((a4_2) this.target);
                return;
            case 7:
                com.inmobi.media.b_2.b((com.inmobi.media.b_2) this.target);
                return;
            case 8:
                d1.b((com.inmobi.media.k_2) this.target);
                return;
            // Cases 8 and 9 call different d1.b overloads, and the cast on target is what makes
            // Java bind one or the other.
            case 9:
                d1.b((String) this.target);
                return;
            case 10:
                ed_2.a((fd_2) this.target);
                return;
            case 11:
                h1_2.a((h1_2) this.target);
                return;
            case 12:
                l0_2.a((com.inmobi.media.m0_2) this.target);
                return;
            case 13:
                o1_2.a((o1_2) this.target);
                return;
            case 14:
                q1_2.a((q1_2) this.target);
                return;
            case 15:
                s2.a((ArrayList) this.target);
                return;
            case 16:
                v4_2.a((w3_2) this.target);
                return;
            case 17:
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.target);
                return;
            case 18:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) this.target);
                return;
            case 19:
                ScheduledAction.perform((ScheduledAction) this.target);
                return;
            case 20:
                {
                    V2rayVPNService service = (V2rayVPNService) this.target;
                    int i = V2rayVPNService.n;
                    // The one-element arrays act as mutable boxes shared with StatusTimerTask,
                    // letting the task change the count and finished flag across its runs. The
                    // timer itself is also handed to the task.
                    int[] count = {0};
                    boolean[] finished = {false};
                    // The task first runs 1000 ms after scheduling and then every 1000 ms. new
                    // Timer() runs it on its own non-daemon thread, not on the thread that called
                    // run.
                    Timer completionTimer = new Timer();
                    completionTimer.schedule(new StatusTimerTask(service, count, finished, completionTimer), 1000L, 1000L);
                    return;
                }
            case 21:
                {
                    // Both casts assume holder.executor is a SerialTaskQueue. The new StartupStep
                    // wraps the same holder and is queued, not run here.
                    StartupTask holder = (StartupTask) this.target;
                    TaskQueue owner = (TaskQueue) holder.executor;
                    StartupStep callback = new StartupStep(holder, 6);
                    ((SerialTaskQueue) owner).enqueue(callback);
                    return;
                }
            case 22:
                {
                    SettleTracker holder = (SettleTracker) this.target;
                    // Clears the posted flag first, so this settle step counts as consumed
                    // whichever branch follows.
                    holder.settlePosted = false;
                    SideSheetBehavior sheet = (SideSheetBehavior) holder.behavior;
                    ViewDragHelper dragHelper = holder.dragHelper;
                    // continueSettling(true) advances the drag helper and returns true while a
                    // settle is still in progress; in that case settleTo is called again with the
                    // same targetState. If the helper is done or absent, a sheet still in state 2
                    // (STATE_SETTLING) is set to targetState directly.
                    if (dragHelper != null && dragHelper.continueSettling(true)) {
                        holder.settleTo(holder.targetState);
                    } else if (sheet.getState() == 2) {
                        sheet.setState(holder.targetState);
                    }
                    return;
                }
            case 23:
                {
                    SessionRecorder holder = (SessionRecorder) this.target;
                    String pendingUserId = null;
                    boolean changed;
                    // The mark flags a user ID not yet written. Reading the value and clearing the
                    // mark inside one synchronized block lets a given change be taken by only one
                    // run, as long as other writers lock the same reference.
                    synchronized ((AtomicMarkableReference) holder.userId) {
                        if (((AtomicMarkableReference) holder.userId).isMarked()) {
                            pendingUserId = (String) ((AtomicMarkableReference) holder.userId).getReference();
                            ((AtomicMarkableReference) holder.userId).set(pendingUserId, false);
                            changed = true;
                        } else {
                            changed = false;
                        }
                    }
                    // The write happens after the monitor is released. For example, a reference
                    // marked with "u1" writes (sessionId, "u1") and is unmarked, and a second run
                    // finds no mark and writes nothing.
                    if (changed) {
                        ((MetadataWriter) holder.writer).writeUserId((String) holder.sessionId, pendingUserId);
                        return;
                    }
                    return;
                }
            case 24:
                {
                    KeyValueStore holder = (KeyValueStore) this.target;
                    // pendingTask is cleared at the start of every run, before any lock is taken,
                    // so it ends up null even when nothing is marked and no write follows.
                    Map unmodifiableMap = null;
                    ((AtomicReference) holder.pendingTask).set(null);
                    // Locks are taken holder first, then the KeyMap. The entries are copied into a
                    // new HashMap wrapped as unmodifiable, so the writer gets a fixed snapshot
                    // that later edits to entries do not change.
                    synchronized (holder) {
                        if (((AtomicMarkableReference) holder.keys).isMarked()) {
                            KeyMap keysAndValues = (KeyMap) ((AtomicMarkableReference) holder.keys).getReference();
                            synchronized (keysAndValues) {
                                unmodifiableMap = Collections.unmodifiableMap(new HashMap<>(keysAndValues.entries));
                            }
                            AtomicMarkableReference keysRef = (AtomicMarkableReference) holder.keys;
                            // Clears the mark but keeps the same KeyMap, so a later run writes
                            // again only after something sets the mark.
                            keysRef.set((KeyMap) keysRef.getReference(), false);
                        }
                    }
                    // A null map means the mark was clear and nothing is written. Otherwise the
                    // write runs outside both locks and passes holder.internal along with the
                    // snapshot.
                    if (unmodifiableMap != null) {
                        SessionRecorder controller = (SessionRecorder) holder.recorder;
                        ((MetadataWriter) controller.writer).writeKeys((String) controller.sessionId, unmodifiableMap, holder.internal);
                        return;
                    }
                    return;
                }
            case 25:
                BackgroundRunner.runPending((BackgroundRunner) this.target);
                return;
            // Marks the end icon active; only this one setter call is deferred.
            case 26:
                ((EndIconDelegate) this.target).setIconActive(true);
                return;
            case 27:
                {
                    DropdownIconDelegate delegate = (DropdownIconDelegate) this.target;
                    boolean popupShowing = delegate.autoComplete.isPopupShowing();
                    // updatePopupState still sees popupShown holding the previous value, because
                    // the field is updated only afterwards.
                    delegate.updatePopupState(popupShowing);
                    delegate.popupShown = popupShowing;
                    return;
                }
            // Requests a new layout pass for the EditText inside the TextInputLayout, done on this
            // deferred run.
            case 28:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            default:
                EventDispatcher.Flush.flush((EventDispatcher.Flush) this.target);
                return;
        }
    }
}
