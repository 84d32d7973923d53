// Stand-in for an obfuscated internal of the Pangle (ByteDance) ad SDK, which no registry here serves. Only the members the app code calls.
package ao;

import java.io.File;
import java.util.Comparator;

/** Orders files by last modification: mode 1 puts the newest first. */
public final class FileAgeComparator implements Comparator<File> {
    private final int mode;

    public FileAgeComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(File a, File b) {
        int order = Long.compare(a.lastModified(), b.lastModified());
        return mode == 1 ? -order : order;
    }
}
