// Stand-in for an internal of the Coil image loader (io.coil-kt, not served here). Only the members the app code calls.
package s;

import android.graphics.Bitmap;

/** The bitmap configs that the loader can transform. */
public final class BitmapConfigs {
    public static final Bitmap.Config[] configs = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};

    private BitmapConfigs() {
    }
}
