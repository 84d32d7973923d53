// Stand-in for Coil's BitmapFactoryDecoder (io.coil-kt, not on the class path): the request a decode reads.
package decode;

public final class BitmapDecoder {
    public final ImageSource source;
    public final DecodeOptions options;
    public final OrientationPolicy exifPolicy;

    public BitmapDecoder(ImageSource source, DecodeOptions options, OrientationPolicy exifPolicy) {
        this.source = source;
        this.options = options;
        this.exifPolicy = exifPolicy;
    }
}
