// Stand-in for Coil's ResourceMetadata (io.coil-kt, not on the class path): an image with a known density.
package decode;

public final class DensityMetadata extends ImageMetadata {
    public final int density;

    public DensityMetadata(int density) {
        this.density = density;
    }
}
