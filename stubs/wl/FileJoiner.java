// Stand-in for kotlin.io's File.resolve(String) as R8 renamed it.
package wl;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileJoiner {
    private FileJoiner() {
    }

    public static File resolve(File dir, String relative) {
        return FilesKt.resolve(dir, relative);
    }
}
