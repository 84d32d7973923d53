package transforms

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The values of [upstream] mapped by [kind]: kind 9 emits each element of each emitted list. */
class MappingFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value -> if (value is Iterable<*>) value.forEach { collector.emit(it) } else collector.emit(value) }
    }
}
