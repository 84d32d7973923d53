// Stand-in for Firebase Crashlytics' UserMetadata (its fields are private there, so not public API of the
// served artifact): the session's user id, marked while not yet written, and the
// store it is written to. SwitchRunnableM case 23 writes it; app.holder.Holder is the same object's other name.
package crash;

import java.util.concurrent.atomic.AtomicMarkableReference;

import v4.MetadataWriter;

public class SessionRecorder {
    public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);
    public final MetadataWriter writer;
    public final String sessionId;

    public SessionRecorder(String sessionId, MetadataWriter writer) {
        this.sessionId = sessionId;
        this.writer = writer;
    }
}
