// Stand-in for Okio's File.toOkioPath() (Path.get(File)) as R8 renamed it.
package pd;

import java.io.File;

import okio.Path;

public final class DiskCacheFactory {
    private DiskCacheFactory() {
    }

    public static Path toPath(File file) {
        return Path.get(file);
    }
}
