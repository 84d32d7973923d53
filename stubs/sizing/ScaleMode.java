// Stand-in for Coil's Scale (io.coil-kt, not on the class path).
package sizing;

public enum ScaleMode {
    FILL,
    FIT
}
