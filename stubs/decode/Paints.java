// Stand-in for Coil's shared bitmap Paint (io.coil-kt, not on the class path).
package decode;

import android.graphics.Paint;

public final class Paints {
    public static final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private Paints() {
    }
}
