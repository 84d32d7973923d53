/*
 * Stand-in for an obfuscated library class (h.f, from a library that no registry serves under this name)
 * that app/compose/DispatchFunction.kt case 16 names: only the flag that case sets.
 */
package h;

public class f_2 {
    public boolean l;
}
