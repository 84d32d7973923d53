/*
 * Singleton ButtonStyle case printed as "Link". equals matches any LinkVariant by type, consistent
 * with the fixed hash constant, so INSTANCE and any other instance compare equal.
 */
package app.compose.controls;

import style.ButtonStyle;

public final class LinkVariant extends ButtonStyle {
    public static final LinkVariant INSTANCE = new LinkVariant();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LinkVariant)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return -2137645784;
    }

    public String toString() {
        return "Link";
    }
}
