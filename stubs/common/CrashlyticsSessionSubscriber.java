// Stand-in for Crashlytics' app quality sessions subscriber and its store
// (com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber /
// CrashlyticsAppQualitySessionsStore, package-private in the library): the store links the
// current Firebase session id and writes the "aqs.<id>" marker file of the crash owner.
package common;

import com.google.firebase.sessions.api.SessionSubscriber;
import java.io.File;
import java.io.IOException;

public class CrashlyticsSessionSubscriber implements SessionSubscriber {
    /** The folder of the session files of each crash owner (Crashlytics' FileStore). */
    public static class FileStore {
        public final File root;

        public FileStore(File root) {
            this.root = root;
        }

        public File sessionFile(String ownerId, String name) {
            File dir = new File(root, ownerId);
            dir.mkdirs();
            return new File(dir, name);
        }
    }

    /** The linked session id and the crash owner whose files get the marker. */
    public static class Store {
        public final FileStore fileStore;
        public String ownerId;
        public String linkedId;

        public Store(FileStore fileStore) {
            this.fileStore = fileStore;
        }
    }

    public final Store store;
    private final boolean dataCollectionEnabled;

    public CrashlyticsSessionSubscriber(Store store, boolean dataCollectionEnabled) {
        this.store = store;
        this.dataCollectionEnabled = dataCollectionEnabled;
    }

    @Override
    public boolean isDataCollectionEnabled() {
        return dataCollectionEnabled;
    }

    @Override
    public SessionSubscriber.Name getSessionSubscriberName() {
        return SessionSubscriber.Name.CRASHLYTICS;
    }

    @Override
    public void onSessionChanged(SessionSubscriber.SessionDetails sessionDetails) {
        String sessionId = sessionDetails.getSessionId();
        synchronized (store) {
            if (!sessionId.equals(store.linkedId)) {
                if (store.ownerId != null) {
                    try {
                        store.fileStore.sessionFile(store.ownerId, "aqs." + sessionId).createNewFile();
                    } catch (IOException ignored) {
                    }
                }
                store.linkedId = sessionId;
            }
        }
    }
}
