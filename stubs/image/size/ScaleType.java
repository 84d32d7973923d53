// Stand-in for Coil's scale (coil.size.Scale; Coil is not on the class path).
package image.size;

public enum ScaleType {
    FILL,
    FIT
}
