// Stand-in for Coil's size precision (coil.size.Precision; Coil is not on the class path).
package image.size;

public enum Precision {
    EXACT,
    INEXACT,
    AUTOMATIC
}
