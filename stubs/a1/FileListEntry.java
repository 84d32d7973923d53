// Stand-in for an obfuscated internal of the Pangle (ByteDance) ad SDK, which no registry here serves. Only the members the app code calls.
package a1;

import java.io.File;

/** The files of one cache directory and how many it may hold. */
public final class FileListEntry {
    public final File[] files;
    public final int maxFiles;

    public FileListEntry(File[] files, int maxFiles) {
        this.files = files;
        this.maxFiles = maxFiles;
    }
}
