// Stand-in for Okio's FileSystem.SYSTEM as R8 renamed it for Coil's disk cache.
package zn;

import okio.FileSystem;

public final class Dispatchers {
    public static final FileSystem instance = FileSystem.SYSTEM;

    private Dispatchers() {
    }
}
