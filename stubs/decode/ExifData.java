// Stand-in for Coil's ExifData (io.coil-kt, not on the class path).
package decode;

public final class ExifData {
    public static final ExifData NONE = new ExifData(false, 0);

    public final boolean isFlipped;
    public final int rotationDegrees;

    public ExifData(boolean isFlipped, int rotationDegrees) {
        this.isFlipped = isFlipped;
        this.rotationDegrees = rotationDegrees;
    }
}
