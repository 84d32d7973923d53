package app.location

import kotlinx.coroutines.flow.Flow

/** The device location as it is observed (CoroutineStateMachine arity 22 takes the first one). */
fun interface LocationUseCase {
    fun observe(): Flow<Any?>
}
