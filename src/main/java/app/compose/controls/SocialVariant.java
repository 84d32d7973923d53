/*
 * Singleton ButtonStyle case printed as "Social". equals matches any SocialVariant by type,
 * consistent with the fixed hash constant, so INSTANCE and any other instance compare equal.
 */
package app.compose.controls;

import style.ButtonStyle;

public final class SocialVariant extends ButtonStyle {
    public static final SocialVariant INSTANCE = new SocialVariant();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SocialVariant)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return -1077612261;
    }

    public String toString() {
        return "Social";
    }
}
