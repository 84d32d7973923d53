// Stand-in for an obfuscated internal of the Pangle (ByteDance) ad SDK, which no registry here serves. Only the members the app code calls.
package download;

import g1.LoadedAdEntry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Ads held in memory by id; each may point at its cached file. */
public final class MemoryCacheStore {
    public static final Map<String, LoadedAdEntry> cachedEntries = new ConcurrentHashMap<>();

    private MemoryCacheStore() {
    }
}
