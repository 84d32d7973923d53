// Stand-in for an obfuscated internal of the Pangle (ByteDance) ad SDK (its video cache download), which no registry here serves. Only the members the app code calls.
package listener;

import download.CacheModel;

/** Told how a video download ends. */
public interface DownloadListener {
    void onSuccess(CacheModel model, int code);

    void onFailure(CacheModel model, int code, String message);

    /** The download was canceled. */
    void tU(CacheModel model, int code);
}
