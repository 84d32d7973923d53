/*
 * Singleton ButtonStyle case printed as "Text". equals matches any TextVariant by type, consistent
 * with the fixed hash constant, so INSTANCE and any other instance compare equal.
 */
package app.compose.controls;

import style.ButtonStyle;

public final class TextVariant extends ButtonStyle {
    public static final TextVariant INSTANCE = new TextVariant();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TextVariant)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return -2137410981;
    }

    public String toString() {
        return "Text";
    }
}
