/*
 * Remote Config's rollout assignment type, under the name RolloutsState's factory takes.
 */
package z5

typealias RolloutAssignment = com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment
