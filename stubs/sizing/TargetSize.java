// Stand-in for Coil's Size (io.coil-kt, not on the class path): a null side is undefined.
package sizing;

public final class TargetSize {
    public static final TargetSize ORIGINAL = new TargetSize(null, null);

    public final Integer width;
    public final Integer height;

    public TargetSize(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }
}
