// Stand-in for Coil's ExifOrientationPolicy (io.coil-kt, not on the class path).
package decode;

public enum OrientationPolicy {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL
}
