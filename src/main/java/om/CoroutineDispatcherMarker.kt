package om

/** A thread context element under the name ModuleFactory's fold steps use. */
typealias CoroutineDispatcherMarker = kotlinx.coroutines.ThreadContextElement<*>
