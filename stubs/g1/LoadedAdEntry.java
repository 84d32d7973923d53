// Stand-in for an obfuscated internal of the Pangle (ByteDance) ad SDK, which no registry here serves. Only the members the app code calls.
package g1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Ads loaded from the video cache, by id; each may point at its cached file. */
public final class LoadedAdEntry {
    public static final Map<String, LoadedAdEntry> loadedEntries = new ConcurrentHashMap<>();

    public FileRef fileRef;

    /** The cache directory (key) and file name of a cached video. */
    public interface FileRef {
        String cacheKey();

        String cacheName();
    }
}
