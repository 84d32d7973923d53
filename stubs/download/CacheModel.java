// Stand-in for an obfuscated internal of the Pangle (ByteDance) ad SDK (its video cache download), which no registry here serves. Only the members the app code calls.
package download;

/** The state of one cached video while it downloads. */
public class CacheModel {
    public final String url;
    /** Whether the finished file is to be kept in the cache. */
    public boolean saveToFile = true;
    public volatile boolean writing;
    public volatile boolean downloading = true;

    public CacheModel(String url) {
        this.url = url;
    }

    /** Whether the finished download is to be kept. */
    public boolean BOt() {
        return saveToFile;
    }

    /** Marks that bytes are being written to the file. */
    public void fzd() {
        writing = true;
    }

    /** Marks the writing as over. */
    public void yN() {
        writing = false;
    }

    /** Marks the download as over. */
    public void zJ() {
        downloading = false;
    }
}
