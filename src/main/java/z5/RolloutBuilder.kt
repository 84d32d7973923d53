package z5

/** A builder of one rollout assignment. */
fun RolloutBuilder(): com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment.Builder =
    com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment.builder()
