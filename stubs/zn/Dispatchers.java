// Stand-in for Okio's FileSystem.SYSTEM as R8 renamed it for Coil's disk cache; renamed by the decompiler.
package zn;

import okio.FileSystem;

public final class Dispatchers {
    public static final FileSystem instance = FileSystem.SYSTEM;

    private Dispatchers() {
    }
}
