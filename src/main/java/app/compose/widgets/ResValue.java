/*
 * Wraps an int as a value object whose equality, hash and text depend only on that int.
 */
package app.compose.widgets;

import resources.ResourceBase;

public final class ResValue extends ResourceBase {
    public final int value;

    public ResValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResValue)) {
            return false;
        }
        ResValue resValue = (ResValue) obj;
        // Two instances are equal exactly when their ints match, which agrees with hashCode below.
        return this.value == resValue.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // For value 7 this yields Res(value=7).
        return "Res(value=" + this.value + ")";
    }
}
