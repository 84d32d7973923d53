package app.ui.components

class WithTitle(val title: String) : NavigationTitle() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the title decides equality, matching hashCode.
        return other is WithTitle && title == other.title
    }

    // Only the title varies the hash; the test id is fixed.
    override fun hashCode(): Int = title.hashCode() + 1760475628

    /**
     * The test id is constant, so it is written into the text rather than read from a field.
     */
    override fun toString(): String = "WithTitle(testId=id_vpn_web_view_toolbar_title, title=$title)"
}
