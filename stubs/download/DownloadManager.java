// Stand-in for an obfuscated internal of the Pangle (ByteDance) ad SDK (its video cache download), which no registry here serves. Only the members the app code calls.
package download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The downloads that are running, by model. */
public final class DownloadManager {
    public static final Map<CacheModel, DownloadTask> running = new ConcurrentHashMap<>();

    private DownloadManager() {
    }

    /** Forgets the download of this model, so that it may start again. */
    public static void release(CacheModel model) {
        if (model != null) {
            running.remove(model);
        }
    }
}
