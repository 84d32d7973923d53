/*
 * Singleton ButtonStyle case printed as "Primary". equals matches any PrimaryVariant by type,
 * consistent with the fixed hash constant, so INSTANCE and any other instance compare equal.
 */
package app.compose.controls;

import style.ButtonStyle;

public final class PrimaryVariant extends ButtonStyle {
    public static final PrimaryVariant INSTANCE = new PrimaryVariant();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PrimaryVariant)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return -1617204716;
    }

    public String toString() {
        return "Primary";
    }
}
