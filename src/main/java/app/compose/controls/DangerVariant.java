/*
 * Singleton ButtonStyle case printed as "Danger". equals matches any DangerVariant by type,
 * consistent with the fixed hash constant, so INSTANCE and any other instance compare equal.
 */
package app.compose.controls;

import style.ButtonStyle;

public final class DangerVariant extends ButtonStyle {
    public static final DangerVariant INSTANCE = new DangerVariant();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DangerVariant)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return -1519652911;
    }

    public String toString() {
        return "Danger";
    }
}
