package billing

import app.events.AppContextHolder
import app.preferences.PreferenceStore

/**
 * The app's billing side and the feedback module's storage (the feedback interactors read
 * [preferences] and [contextHolder] through it). Play Billing itself is not available (no
 * registry serves it), so this stands in for it: no purchase is ever made and the user is always
 * unpaid.
 */
class BillingRepository(
    val contextHolder: AppContextHolder,
    val preferences: PreferenceStore,
) {

    /** Whether the user holds a paid subscription: always false. */
    suspend fun isPremium(): Boolean = false

    /** Starts a purchase; none completes, so the answer is false (unpaid). */
    suspend fun purchase(): Boolean = false
}
