// Stand-in for Firebase Crashlytics' UserMetadata under MultiTask's name (see crash.SessionRecorder, which it
// is): valueRef is the user-id reference, repository the store, key the session id, record the custom keys.
package app.holder;

import java.util.concurrent.atomic.AtomicMarkableReference;

import app.keys.KeysRecord;
import app.store.Repository;
import app.work.Workers;
import crash.SessionRecorder;

public class Holder extends SessionRecorder {
    public final AtomicMarkableReference<String> valueRef = userId;
    public final Repository repository;
    public final String key;
    public final Workers workers;
    public final KeysRecord record;

    public Holder(String sessionId, Repository repository, Workers workers) {
        super(sessionId, repository);
        this.repository = repository;
        this.key = sessionId;
        this.workers = workers;
        this.record = new KeysRecord(this, workers, false);
    }
}
