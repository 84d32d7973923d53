// Stand-in for Coil's ImageSource (io.coil-kt, not on the class path): the bytes of an image and what is known about them.
package decode;

import okio.BufferedSource;

public abstract class ImageSource {
    public abstract BufferedSource source();

    public abstract ImageMetadata metadata();
}
