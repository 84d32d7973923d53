// Stand-in for an internal of the Coil image loader (io.coil-kt, not served here). Only the members the app code calls.
package h;

import kotlinx.coroutines.CoroutineDispatcher;
import okio.FileSystem;
import okio.Path;

/** The image disk cache: a directory of at most maxSize bytes, trimmed on the cleanup dispatcher. */
public class DiskLruCache {
    public final long maxSize;
    public final CoroutineDispatcher cleanupDispatcher;
    public final FileSystem fileSystem;
    public final Path directory;

    public DiskLruCache(long maxSize, CoroutineDispatcher cleanupDispatcher, FileSystem fileSystem, Path directory) {
        this.maxSize = maxSize;
        this.cleanupDispatcher = cleanupDispatcher;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }
}
