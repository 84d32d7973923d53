/*
 * Gathers many unrelated deferred calls behind one Runnable class. The constructor stores an
 * integer mode and two untyped objects, and run() switches on the mode, casts owner and payload to
 * the types that branch expects, and makes the call. Most branches forward to a static method
 * elsewhere. A few do their work inline: storing a changed string, merging key values, handing a
 * file descriptor over a local socket, finishing a scheduled job and saving a list. Callers must
 * pair each mode with objects of matching types, because a mismatch only shows up as a
 * ClassCastException when the task runs.
 */
package app.dispatch2;

import android.app.job.JobParameters;
import android.content.Context;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import app.ads.CrashlyticsController;
import app.ads.CrashlyticsCore;
import app.holder.Holder;
import app.keys.KeysRecord;
import app.mapping.MapHandler;
import app.messaging.MessageHandler;
import app.store.KeyValueMap;
import app.store.Repository;
import app.work.Workers;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.C0;
import com.inmobi.media.L4;
import com.inmobi.media.T0;
import com.inmobi.media.T1;
import com.inmobi.media.Tc;
import com.inmobi.media.V9;
import com.inmobi.media.W9;
import com.inmobi.media.Yb;
import com.inmobi.media.d1;
import com.inmobi.media.f2_2;
import com.inmobi.media.k7;
import com.inmobi.media.k_2;
import com.inmobi.media.m6_2;
import com.inmobi.media.n1;
import com.inmobi.media.o1_2;
import com.inmobi.media.pc_2;
import com.inmobi.media.q0_2;
import com.inmobi.media.t3_2;
import com.inmobi.media.tc_2;
import com.inmobi.media.u0_2;
import com.inmobi.media.w5_2;
import com.inmobi.media.x7_2;
import com.inmobi.media.y7;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.maticoo.sdk.video.exo.extractor.I;
import com.maticoo.sdk.video.exo.source.F;

import dev.dev7.lib.v2ray.services.V2rayVPNService;

import java.io.FileDescriptor;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

/// Runnable that performs one of several calls on `owner` and `payload`, chosen by `mode`.
public final class MultiTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have explicit cases, and every other value
     * reaches the MessageHandler default.
     */
    public final int mode;
    public final Object owner;   // receiver, cast to its declared param in run()
    public final Object payload; // the typed argument, cast to its declared param in run()

    /**
     * Stores the Context as owner, which suits the modes that cast owner to Context, such as 0, 5
     * and 8 to 10.
     */
    public MultiTask(int mode, Context context, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.owner = context;
    }

    /**
     * Nothing is validated here; wrong types for the chosen mode fail only at the casts inside
     * run().
     */
    public MultiTask(int mode, Object owner, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: T0.a((Context) owner, (T0) payload); break;
            case 1: W9.a((kotlin.jvm.functions.Function1) owner, (V9) payload); break;
            case 2: d1.b((k_2) owner, (String) payload); break;
            case 3: f2_2.a((T1) owner, (L4) payload); break;
            case 4: k7.a((k7) owner, (Tc) payload); break;
            // In cases 5 and 8 to 10 the argument order is reversed: payload is passed first and
            // the Context owner second.
            case 5: m6_2.a((m6_2) payload, (Context) owner); break;
            case 6: o1_2.a((o1_2) owner, (RelativeLayout) payload); break;
            case 7: pc_2.a((pc_2) owner, payload); break;
            case 8: t3_2.a((Integer) payload, (Context) owner); break;
            case 9: t3_2.b((WindowInsets) payload, (Context) owner); break;
            case 10: t3_2.a((Map) payload, (Context) owner); break;
            // Cases 11 to 15 all call an overload named tc_2.a; the cast on the payload decides
            // which overload the compiler binds.
            case 11: tc_2.a((tc_2) owner, (n1) payload); break;
            case 12: tc_2.a((tc_2) owner, (Yb) payload); break;
            case 13: tc_2.a((tc_2) owner, (String) payload); break;
            case 14: tc_2.a((tc_2) owner, (byte[]) payload); break;
            case 15: tc_2.a((tc_2) owner, (AdMetaInfo) payload); break;
            case 16: u0_2.a((x7_2) owner, (C0) payload); break;
            case 17: w5_2.a((w5_2) owner, (q0_2) payload); break;
            case 18: y7.a((Object) owner, (y7) payload); break;
            case 19: ((kotlinx.coroutines.CancellableContinuation) owner).resumeUndispatched((kotlinx.coroutines.CoroutineDispatcher) payload, kotlin.Unit.INSTANCE); break;
            case 20: InMobiSdk.c((SdkInitializationListener) owner, (String) payload); break;
            case 21: ((F) owner).b((I) payload); break;
            // This mode always passes Boolean.FALSE as the second argument, so callers cannot
            // choose it.
            case 22: ((CrashlyticsController) owner).update((String) payload, Boolean.FALSE); break;
            case 23: { // stores the limited string if it changed, then schedules a follow-up task
                var t = (CrashlyticsCore) owner;
                Holder holder = t.core.holder;
                // The payload goes through KeyValueMap.limit with 1024 before the comparison, so
                // both the check and the stored value use the limited form.
                String data = KeyValueMap.limit(1024, (String) payload);
                boolean changed;
                // Reading, comparing and setting all happen under the lock on valueRef, so two
                // tasks cannot both see the old value and both report a change.
                synchronized (holder.valueRef) {
                    boolean isEqual;
                    String current = (String) ((AtomicMarkableReference) holder.valueRef).getReference();
                    // A null value counts as unchanged only when the stored value is also null;
                    // otherwise equals compares content, so writing "a" over "a" is not a change.
                    if (data == null) {
                        isEqual = current == null;
                    } else {
                        isEqual = data.equals(current);
                    }
                    changed = !isEqual;
                    if (changed) {
                        ((AtomicMarkableReference) holder.valueRef).set(data, true);
                    }
                }
                // The follow-up is scheduled outside the lock and only on a real change, so
                // repeated identical payloads add no background work.
                if (changed) {
                    Workers workers = (Workers) holder.workers;
                    workers.background.execute(new SwitchRunnableM(holder, 23));
                }
                break;
            }
            case 24: { // merges the map into the stored key values and marks them changed
                var t = (CrashlyticsCore) owner;
                Holder holder = t.core.holder;
                Map map = (Map) payload;
                KeysRecord record = (KeysRecord) holder.record;
                // The merge and the marking share the record lock, so concurrent merges cannot
                // interleave. putAll changes the current map in place, and keys from the payload
                // overwrite existing ones.
                synchronized (record) {
                    KeyValueMap config = (KeyValueMap) ((AtomicMarkableReference) record.keysRef).getReference();
                    config.putAll(map);
                    AtomicMarkableReference keysRef = (AtomicMarkableReference) record.keysRef;
                    // Setting the same map reference again with mark true flags the record as
                    // modified without replacing the map.
                    keysRef.set((KeyValueMap) keysRef.getReference(), true);
                }
                // commit runs after the lock is released, and it runs on every execution, even for
                // an empty map.
                record.commit();
                break;
            }
            case 25: MapHandler.handle((MapHandler) owner, (HashMap) payload); break;
            case 26: { // retry-connect the unix socket file with back-off, pass the VPN fd over it,
                // then signal via one write.
                String socksFile = (String) owner;
                FileDescriptor fileDescriptor = (FileDescriptor) payload;
                // reading the field makes sure V2rayVPNService is initialised
                int ignored = V2rayVPNService.n;
                LocalSocket localSocket = null;
                // Up to five attempts are made. Sleeping i*50 ms gives waits of 0, 50, 100, 150
                // and 200 ms, 500 ms in total.
                for (int i = 0; i < 5; i++) {
                    try {
                        Thread.sleep(i * 50L);
                        // A fresh socket is created on each attempt, so a failed connect does not
                        // leave the next try with a used socket.
                        localSocket = new LocalSocket();
                        localSocket.connect(new LocalSocketAddress(socksFile, LocalSocketAddress.Namespace.FILESYSTEM));
                        if (!localSocket.isConnected()) {
                            android.util.Log.d("SOCK_FILE", "Unable to connect to localSocksFile [" + socksFile + "]");
                        } else {
                            String str = "connected to sock file [" + socksFile + "]";
                            android.util.Log.d("SOCK_FILE", str);
                        }
                        OutputStream outputStream = localSocket.getOutputStream();
                        // The descriptor is attached before the single byte is written, because a
                        // LocalSocket sends attached descriptors with the next write.
                        localSocket.setFileDescriptorsForSend(new FileDescriptor[]{fileDescriptor});
                        outputStream.write(42);
                        localSocket.shutdownOutput();
                        localSocket.close();
                        // Returns after the first attempt that completes the write and close. An
                        // exception from connect, write or close sends control to the next
                        // attempt.
                        return;
                    } catch (Exception e) {
                        // try again after a longer delay, with this attempt's socket closed
                        try {
                            if (localSocket != null) localSocket.close();
                        } catch (Exception ignore) {
                        }
                    }
                }
                // If all five attempts fail, this branch ends without reporting anything to the
                // caller.
                break;
            }
            case 27: { // tells the job scheduler the job is done, without rescheduling
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) owner;
                JobParameters params = (JobParameters) payload;
                jobInfoSchedulerService.jobFinished(params, false);
                break;
            }
            case 28: { // saves the list under the holder's key
                var t = (Holder) owner;
                List list = (List) payload;
                Repository repository = (Repository) t.repository;
                String key = (String) t.key;
                // Both the repository and the key are read from the holder; the list payload is
                // passed through as given.
                repository.save(key, list);
                break;
            }
            // Every unmatched mode, including negatives and values above 28, is treated as a
            // MessageHandler call with a String payload.
            default: MessageHandler.handle((MessageHandler) owner, (String) payload); break;
        }
    }
}
