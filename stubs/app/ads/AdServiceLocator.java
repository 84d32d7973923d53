// Stand-in for Coil's image loader (coil.RealImageLoader; Coil is not on the class path) under the
// name the app's merged switch classes use: load runs a request and gives its result. The
// stand-in fetches nothing: data that already is a Drawable, Bitmap or Painter succeeds, anything
// else fails with the request's error drawable.
package app.ads;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.compose.ui.graphics.painter.Painter;
import image.request.ImageFailure;
import image.request.ImageRequestSource;
import image.request.ImageSuccess;

public class AdServiceLocator {
    public static Object load(AdServiceLocator loader, ImageRequestSource request, int type) {
        Object data = request.data;
        if (data instanceof Drawable || data instanceof Bitmap || data instanceof Painter) {
            return new ImageSuccess(data, request);
        }
        return new ImageFailure(request.error, request,
                new IllegalStateException("No fetcher for " + (data == null ? "null" : data.getClass().getName())));
    }
}
