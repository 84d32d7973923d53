package profileflows

import entries.ProfileEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The values of [upstream] that pass [kind]: kind 0 drops nulls, kind 1 keeps profiles with an id. */
class FilteredFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val passes = if (kind == 0) value != null else (value as? ProfileEntry)?.id != null
            if (passes) collector.emit(value)
        }
    }
}
