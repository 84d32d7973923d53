// Stand-in for Firebase Crashlytics' UserMetadata.SerializeableKeysMap under MultiTask's name (see
// metadata.KeyValueStore): keysRef is the same marked reference; commit queues the write step (SwitchRunnableM
// case 24) on the disk-write executor unless one is already pending.
package app.keys;

import java.util.concurrent.atomic.AtomicMarkableReference;

import app.store.KeyValueMap;
import app.work.Workers;
import crash.SessionRecorder;
import metadata.KeyValueStore;
import v4.KeyMap;

public class KeysRecord extends KeyValueStore {
    public final AtomicMarkableReference<KeyMap> keysRef = keys;
    public final Workers workers;

    public KeysRecord(SessionRecorder recorder, Workers workers, boolean internal) {
        super(recorder, new KeyValueMap(), internal);
        this.workers = workers;
    }

    public void commit() {
        Runnable write = new app.dispatch2.SwitchRunnableM(this, 24);
        if (pendingTask.compareAndSet(null, write)) {
            workers.background.execute(write);
        }
    }
}
