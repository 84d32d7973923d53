package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The [upstream] flow with [action] run on each value before it is passed on; kind 1 is the only
 * kind (banner status into the home state).
 */
class FlowObserver(
    private val upstream: Flow<*>,
    private val action: suspend (Any?) -> Unit,
    private val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            action(value)
            collector.emit(value)
        }
    }
}
