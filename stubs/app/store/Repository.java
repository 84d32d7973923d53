// Stand-in for Firebase Crashlytics' MetaDataStore under MultiTask's name (see v4.MetadataWriter): save keeps a
// session's rollout list in memory, by session id.
package app.store;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import v4.MetadataWriter;

public class Repository extends MetadataWriter {
    public final Map<String, List<?>> rollouts = new HashMap<>();

    public synchronized void save(String sessionId, List<?> list) {
        rollouts.put(sessionId, list);
    }
}
