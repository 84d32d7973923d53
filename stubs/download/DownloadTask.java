// Stand-in for an obfuscated internal of the Pangle (ByteDance) ad SDK (its video cache download), which no registry here serves. Only the members the app code calls.
package download;

import listener.DownloadListener;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** One video download: the model, its temp and final files and the listeners to tell. */
public class DownloadTask {
    public final CacheModel model;
    /** The file being written. */
    public final File downloadFile;
    /** The file a finished download is moved to. */
    public final File completedFile;
    public volatile boolean canceled;
    public final List<Object> listeners = new ArrayList<>();

    public DownloadTask(CacheModel model, File downloadFile, File completedFile) {
        this.model = model;
        this.downloadFile = downloadFile;
        this.completedFile = completedFile;
    }

    public static void notifyFailure(DownloadTask task, CacheModel model, int code, String message) {
        synchronized (DownloadListener.class) {
            for (Object listener : task.listeners) {
                if (listener != null) {
                    ((DownloadListener) listener).onFailure(model, code, message);
                }
            }
        }
    }

    public void notifySuccess(CacheModel model, int code) {
        synchronized (DownloadListener.class) {
            for (Object listener : listeners) {
                if (listener != null) {
                    ((DownloadListener) listener).onSuccess(model, code);
                }
            }
        }
    }

    /** Moves the downloaded file to its final name. */
    public static void complete(DownloadTask task) {
        task.completedFile.delete();
        task.downloadFile.renameTo(task.completedFile);
    }

    public static void closeQuietly(DownloadTask task, Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }
}
