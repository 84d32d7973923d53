// Stand-in for Coil's image request (coil.request.ImageRequest) with its builder and the options
// the caller set explicitly (defined); only the members the app's merged switch classes use.
package image.request;

import android.graphics.drawable.Drawable;
import image.size.Precision;
import image.size.ScaleType;

public final class ImageRequestSource {
    /** The options the caller set; null means not set. */
    public static final class Defined {
        public final Object sizeResolver;
        public final ScaleType scale;
        public final Precision precision;

        public Defined(Object sizeResolver, ScaleType scale, Precision precision) {
            this.sizeResolver = sizeResolver;
            this.scale = scale;
            this.precision = precision;
        }
    }

    public static final class Builder {
        public Object data;
        public Drawable error;
        public Object target;
        public Object lifecycle;
        public Object resolvedLifecycle;
        public Object sizeResolver;
        public Object resolvedSizeResolver;
        public ScaleType scale;
        public ScaleType resolvedScale;
        public Precision precision;

        /**
         * Unlike Coil, which falls back to the resolved fields or derives the size resolver and
         * scale from the target when unset, this stub never reads the resolved fields and leaves
         * unset sizeResolver and scale null; only precision gets a default.
         */
        public ImageRequestSource build() {
            return new ImageRequestSource(data, error, target, sizeResolver, scale,
                    precision == null ? Precision.AUTOMATIC : precision,
                    new Defined(sizeResolver, scale, precision));
        }
    }

    public final Object data;
    public final Drawable error;
    public final Object target;
    public final Object sizeResolver;
    public final ScaleType scale;
    public final Precision precision;
    public final Defined defined;

    public ImageRequestSource(Object data, Drawable error, Object target, Object sizeResolver,
            ScaleType scale, Precision precision, Defined defined) {
        this.data = data;
        this.error = error;
        this.target = target;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.defined = defined;
    }

    /** A builder that starts from [source] (ImageRequest.newBuilder()). */
    public static Builder builder(ImageRequestSource source) {
        Builder builder = new Builder();
        builder.data = source.data;
        builder.error = source.error;
        builder.target = source.target;
        builder.sizeResolver = source.defined.sizeResolver;
        builder.scale = source.defined.scale;
        builder.precision = source.defined.precision;
        return builder;
    }
}
