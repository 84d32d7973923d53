// Stand-in for Coil's failed result (coil.request.ErrorResult): the error drawable (may be null)
// and the cause.
package image.request;

import android.graphics.drawable.Drawable;

public final class ImageFailure {
    public final Drawable drawable;
    public final ImageRequestSource request;
    public final Throwable throwable;

    public ImageFailure(Drawable drawable, ImageRequestSource request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }
}
