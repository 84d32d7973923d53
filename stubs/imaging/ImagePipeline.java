// Stand-in for Coil's ImageLoader (io.coil-kt, not on the class path).
package imaging;

public interface ImagePipeline {
}
