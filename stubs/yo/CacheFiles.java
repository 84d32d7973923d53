// Stand-in for an obfuscated internal of the Pangle (ByteDance) ad SDK, which no registry here serves. Only the members the app code calls.
package yo;

import java.io.File;

/** Where a cached video lives: the main file and its partial-download twin. */
public final class CacheFiles {
    private CacheFiles() {
    }

    /** The iterator of a sequence built by [block] (kotlin SequencesKt.iterator), as the job cancellation uses it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.util.Iterator iterator(kotlin.jvm.functions.Function2 block) {
        return kotlin.sequences.SequencesKt.iterator(block);
    }

    public static File primaryFile(String cacheKey, String cacheName) {
        return new File(cacheKey, cacheName);
    }

    public static File secondaryFile(String cacheKey, String cacheName) {
        return new File(cacheKey, cacheName + ".temp");
    }
}
