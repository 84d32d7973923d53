package z5

/** The rollout assignments active in Remote Config, as Crashlytics receives them. */
typealias RolloutsState = com.google.firebase.remoteconfig.interop.rollouts.RolloutsState

/** The state holding [assignments]. */
fun RolloutsState(assignments: Set<RolloutAssignment>): RolloutsState =
    com.google.firebase.remoteconfig.interop.rollouts.RolloutsState.create(assignments)
