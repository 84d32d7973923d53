// Stand-in for a library-internal state holder made by androidx.room.i_2 kind 7 (origin library not on the class path).
package state;

public final class StateHolder {
    public Object value;
}
