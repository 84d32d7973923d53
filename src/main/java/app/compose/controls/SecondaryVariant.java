/*
 * Singleton ButtonStyle case printed as "Secondary". equals matches any SecondaryVariant by type,
 * consistent with the fixed hash constant, so INSTANCE and any other instance always compare
 * equal.
 */
package app.compose.controls;

import style.ButtonStyle;

public final class SecondaryVariant extends ButtonStyle {
    public static final SecondaryVariant INSTANCE = new SecondaryVariant();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SecondaryVariant)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return 1669075206;
    }

    public String toString() {
        return "Secondary";
    }
}
