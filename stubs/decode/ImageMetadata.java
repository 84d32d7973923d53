// Stand-in for Coil's ImageSource.Metadata (io.coil-kt, not on the class path).
package decode;

public abstract class ImageMetadata {
}
