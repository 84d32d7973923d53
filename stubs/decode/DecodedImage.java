// Stand-in for Coil's DecodeResult (io.coil-kt, not on the class path).
package decode;

import android.graphics.drawable.Drawable;

public final class DecodedImage {
    public final Drawable drawable;
    public final boolean isSampled;

    public DecodedImage(Drawable drawable, boolean isSampled) {
        this.drawable = drawable;
        this.isSampled = isSampled;
    }
}
