// Stand-in for Firebase Crashlytics' UserMetadata.SerializeableKeysMap (private there): the custom keys, marked while changed and not yet written, and the write step pending for them.
// SwitchRunnableM case 24 is that write step; app.keys.KeysRecord is the same object's other name.
package metadata;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import crash.SessionRecorder;
import v4.KeyMap;

public class KeyValueStore {
    public final AtomicMarkableReference<KeyMap> keys;
    public final AtomicReference<Runnable> pendingTask = new AtomicReference<>(null);
    public final boolean internal;
    public final SessionRecorder recorder;

    public KeyValueStore(SessionRecorder recorder, KeyMap keys, boolean internal) {
        this.recorder = recorder;
        this.keys = new AtomicMarkableReference<>(keys, false);
        this.internal = internal;
    }
}
