// Stand-in for Okio's Path.DIRECTORY_SEPARATOR as R8 renamed it.
package zn;

import okio.Path;

public final class FileSystemPath {
    public static final String separator = Path.DIRECTORY_SEPARATOR;

    private FileSystemPath() {
    }
}
