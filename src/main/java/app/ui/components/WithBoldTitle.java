/*
 * A title variant identified only by a title resource id. Two instances are equal when their
 * titleRes values match, and hashCode offsets that id by a fixed constant.
 */
package app.ui.components;


public final class WithBoldTitle extends NavigationTitle {
    public final int titleRes;

    public WithBoldTitle(int titleRes) {
        this.titleRes = titleRes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithBoldTitle)) {
            return false;
        }
        return this.titleRes == ((WithBoldTitle) obj).titleRes;
    }

    public final int hashCode() {
        return Integer.hashCode(this.titleRes) - 944962038;
    }

    public final String toString() {
        // The testId text is fixed and does not come from any field.
        return "WithBoldTitle(testId=id_home_view_toolbar_title, titleRes=" + this.titleRes + ")";
    }
}
