// Stand-in for an internal of the Coil image loader (io.coil-kt, not served here). Only the members the app code calls.
package m;

import com.unity3d.scar.adapter.common.a_2;

/** The memory cache: strong entries first, then weak ones. */
public class MemoryCacheResult {
    public final CacheStrategy strongMemoryCache;
    public final a_2 weakMemoryCache;

    public MemoryCacheResult(CacheStrategy strongMemoryCache, a_2 weakMemoryCache) {
        this.strongMemoryCache = strongMemoryCache;
        this.weakMemoryCache = weakMemoryCache;
    }

    public Object get(Object key) {
        Object value = strongMemoryCache.get(key);
        return value != null ? value : weakMemoryCache.get(key);
    }

    public void set(Object key, Object value, int size) {
        strongMemoryCache.set(key, value, size);
    }

    public void clear() {
        strongMemoryCache.clear();
        weakMemoryCache.clear();
    }
}
