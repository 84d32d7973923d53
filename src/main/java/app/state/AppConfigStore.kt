package app.state

/**
 * The owner SuspendContinuation resumes: [collectStates], a suspend function that takes its frame
 * as the continuation (it collects the states of a [ym.StateSource] into a map).
 */
abstract class AppConfigStore {
    abstract suspend fun collectStates(): Any?
}
