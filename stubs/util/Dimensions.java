// Stand-in for Coil's Dimension.toPx (io.coil-kt, not on the class path).
package util;

import sizing.ScaleMode;

public final class Dimensions {
    private Dimensions() {
    }

    /** The pixels of a defined side; an undefined side is as small (FILL) or as large (FIT) as possible. */
    public static int toPx(Integer dimension, ScaleMode scale) {
        if (dimension != null) {
            return dimension;
        }
        return scale == ScaleMode.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
