// Stand-in for Firebase Crashlytics' MetaDataStore (package-private there): where
// each session's user id and custom keys are written. This one keeps them in memory, by session id.
package v4;

import java.util.HashMap;
import java.util.Map;

public class MetadataWriter {
    public final Map<String, String> userIds = new HashMap<>();
    public final Map<String, Map<String, String>> keys = new HashMap<>();
    public final Map<String, Map<String, String>> internalKeys = new HashMap<>();

    public synchronized void writeUserId(String sessionId, String userId) {
        userIds.put(sessionId, userId);
    }

    public synchronized void writeKeys(String sessionId, Map<String, String> values, boolean internal) {
        (internal ? internalKeys : keys).put(sessionId, values);
    }
}
