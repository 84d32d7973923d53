// Stand-in for a library-internal default value box made by androidx.room.i_2 kind 21 (origin library not on the class path).
package defaults;

public final class DefaultValue {
    public final int value;

    public DefaultValue(int value) {
        this.value = value;
    }
}
