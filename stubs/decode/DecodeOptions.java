// Stand-in for Coil's request Options (io.coil-kt, not on the class path): the decode settings.
package decode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import sizing.ScaleMode;
import sizing.TargetSize;

/**
 * Unlike Coil's Options, this stub holds only eight decode settings, with no headers, tags,
 * parameters or cache policies.
 */
public final class DecodeOptions {
    public final Context context;
    public final Bitmap.Config bitmapConfig;
    public final ColorSpace colorSpace;
    public final TargetSize size;
    public final ScaleMode scale;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final boolean avoidUpscaling;

    public DecodeOptions(Context context, Bitmap.Config bitmapConfig, ColorSpace colorSpace, TargetSize size,
            ScaleMode scale, boolean allowRgb565, boolean premultipliedAlpha, boolean avoidUpscaling) {
        this.context = context;
        this.bitmapConfig = bitmapConfig;
        this.colorSpace = colorSpace;
        this.size = size;
        this.scale = scale;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.avoidUpscaling = avoidUpscaling;
    }
}
