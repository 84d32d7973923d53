package app.policy

/**
 * What the policy screen tells [PolicyViewModel].
 */
sealed class PolicyEvent {
    /** The user accepts the policy. */
    data object AcceptPolicy : PolicyEvent()

    /** The policy link was tapped. */
    data object OpenPolicy : PolicyEvent()

    /** The user declines the policy. */
    data object Decline : PolicyEvent()
}
