package app.bootstrap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A producer of events and the place they are handled; BootstrapTask kind 0 collects one into the other. */
interface EventSource {
    val events: Flow<Any?>

    suspend fun handle(event: Any?)
}

/** Hands each collected event back to [source]; [kind] tells the handlers apart. */
class EventCollector(private val source: EventSource, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        source.handle(value)
    }
}
