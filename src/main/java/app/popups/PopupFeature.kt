package app.popups

/**
 * A popup from the backend: who sees it ([planId]), how often ([probabilityId]), where
 * ([priority]), the countries it targets ([watchId]: ISO codes separated by commas, or "*" for
 * every country) and its Russian ([feature1]) and other-language ([feature2]) texts.
 */
data class PopupFeature(
    val id: String,
    val planId: PopupPlan,
    val probabilityId: PopupFeatureType,
    val priority: PopupPriority,
    val watchId: String,
    val feature1: PopupEntry,
    val feature2: PopupEntry,
) {
    /**
     * True when this popup may show now: same [priority], a plan that fits [isPremium], a
     * [country] it targets, and for a ONCE popup an id other than the one shown last
     * ([shownPopupId]).
     */
    fun isEffectivelyActivated(
        shownPopupId: String?,
        isPremium: Boolean,
        priority: PopupPriority,
        country: String,
    ): Boolean {
        if (this.priority != priority) return false
        val planFits = when (planId) {
            PopupPlan.ALL -> true
            PopupPlan.FREE -> !isPremium
            PopupPlan.PREMIUM -> isPremium
        }
        if (!planFits) return false
        val countries = watchId.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if ("*" !in countries && countries.none { it.equals(country, ignoreCase = true) }) return false
        return probabilityId == PopupFeatureType.MANY || id != shownPopupId
    }
}
