// Stand-in for an internal of the Coil image loader (io.coil-kt, not served here). Only the members the app code calls.
package s;

import h.DiskLruCache;

/** The process-wide disk cache and the lock that guards its creation. */
public final class CacheLock {
    public static final CacheLock instance = new CacheLock();
    public static DiskLruCache diskCache;

    private CacheLock() {
    }
}
